/*
 * Configures the inherited filter: scale(1.1, 1.15, 0.8), contrast 1.4, then shift(0, 0, 30) last.
 */
package unnamed;

import android.content.Context;

/** Cross-processed: green-yellow lights, blue shadows. */
public class XpRollEffect extends FilterEffect {
    public XpRollEffect(Context context) {
        super(context);
        scale(1.1f, 1.15f, 0.8f);
        contrast(1.4f);
        shift(0f, 0f, 30f);
    }
}
