/*
 * Cools the picture by scaling blue up to 1.2, adds contrast, then lifts green and blue.
 */
package unnamed;

import android.content.Context;

/** Cool and icy. */
public class HudsonEffect extends FilterEffect {
    public HudsonEffect(Context context) {
        super(context);
        scale(0.9f, 1.0f, 1.2f);
        contrast(1.2f);
        shift(0f, 5f, 15f);
    }
}
