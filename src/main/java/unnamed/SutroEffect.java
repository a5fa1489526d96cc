/*
 * Configures the inherited filter: saturation 0.6, then a three-value scale, then three negative
 * shifts.
 */
package unnamed;

import android.content.Context;

/** Dark and purple. */
public class SutroEffect extends FilterEffect {
    public SutroEffect(Context context) {
        super(context);
        saturation(0.6f);
        scale(0.95f, 0.85f, 1.0f);
        shift(-15f, -20f, -5f);
    }
}
