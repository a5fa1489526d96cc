/*
 * Halves the saturation, hardens the contrast to 1.3, then scales red up and blue down.
 */
package unnamed;

import android.content.Context;

/** Muted, hard and brassy. */
public class BrannanEffect extends FilterEffect {
    public BrannanEffect(Context context) {
        super(context);
        saturation(0.5f);
        contrast(1.3f);
        scale(1.1f, 1.0f, 0.8f);
    }
}
