/*
 * Boosts saturation to 1.6, then contrast to 1.5, so grey 200 reaches 236.
 */
package unnamed;

import android.content.Context;

/** Saturated, high contrast. */
public class LomoEffect extends FilterEffect {
    public LomoEffect(Context context) {
        super(context);
        saturation(1.6f);
        contrast(1.5f);
    }
}
