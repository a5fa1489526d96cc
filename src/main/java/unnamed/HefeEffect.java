/*
 * Strong 1.4 contrast and 1.3 saturation, then a slight red-up, blue-down scale.
 */
package unnamed;

import android.content.Context;

/** Deep contrast, rich and warm. */
public class HefeEffect extends FilterEffect {
    public HefeEffect(Context context) {
        super(context);
        contrast(1.4f);
        saturation(1.3f);
        scale(1.05f, 1.0f, 0.9f);
    }
}
