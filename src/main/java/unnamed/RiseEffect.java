/*
 * Lifts the channels warmly, softens contrast to 0.85, then raises saturation slightly.
 */
package unnamed;

import android.content.Context;

/** A soft warm glow. */
public class RiseEffect extends FilterEffect {
    public RiseEffect(Context context) {
        super(context);
        shift(20f, 15f, 5f);
        contrast(0.85f);
        saturation(1.1f);
    }
}
