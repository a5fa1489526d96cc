/*
 * Warms by scaling, lifts every channel, then flattens contrast to 0.9 around mid grey.
 */
package unnamed;

import android.content.Context;

/** Pink, washed out. */
public class NashvilleEffect extends FilterEffect {
    public NashvilleEffect(Context context) {
        super(context);
        scale(1.1f, 0.95f, 0.85f);
        shift(30f, 15f, 30f);
        contrast(0.9f);
    }
}
