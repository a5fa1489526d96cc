/*
 * Flattens contrast and saturation to 0.8, then lifts red most and blue least.
 */
package unnamed;

import android.content.Context;

/** Faded and flat. */
public class SierraEffect extends FilterEffect {
    public SierraEffect(Context context) {
        super(context);
        contrast(0.8f);
        saturation(0.8f);
        shift(20f, 15f, 10f);
    }
}
