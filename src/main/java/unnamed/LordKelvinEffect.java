/*
 * Scales red up to 1.3 and blue down to 0.7, then adds slight contrast.
 */
package unnamed;

import android.content.Context;

/** Strong orange warmth. */
public class LordKelvinEffect extends FilterEffect {
    public LordKelvinEffect(Context context) {
        super(context);
        scale(1.3f, 1.05f, 0.7f);
        contrast(1.1f);
    }
}
