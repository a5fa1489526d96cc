/*
 * Removes all colour, then stretches contrast by 1.2: grey 100 ends at 94.
 */
package unnamed;

import android.content.Context;

/** Black and white. */
public class InkwellEffect extends FilterEffect {
    public InkwellEffect(Context context) {
        super(context);
        saturation(0f);
        contrast(1.2f);
    }
}
