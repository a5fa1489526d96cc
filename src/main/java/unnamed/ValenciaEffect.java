/*
 * Configures the inherited filter: saturation 0.9, then a three-value scale and three positive
 * shifts.
 */
package unnamed;

import android.content.Context;

/** Gently faded warmth. */
public class ValenciaEffect extends FilterEffect {
    public ValenciaEffect(Context context) {
        super(context);
        saturation(0.9f);
        scale(1.08f, 1.02f, 0.9f);
        shift(15f, 10f, 5f);
    }
}
