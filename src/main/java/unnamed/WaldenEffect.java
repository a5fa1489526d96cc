/*
 * Configures the inherited filter: shift(15, 15, -10), then saturation 1.2, then contrast 0.95.
 */
package unnamed;

import android.content.Context;

/** Yellow highlights, lifted. */
public class WaldenEffect extends FilterEffect {
    public WaldenEffect(Context context) {
        super(context);
        shift(15f, 15f, -10f);
        saturation(1.2f);
        contrast(0.95f);
    }
}
