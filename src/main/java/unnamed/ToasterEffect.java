/*
 * Configures the inherited filter: scale(1.25, 1.0, 0.75), shift(25, 0, -20), then contrast 1.2.
 */
package unnamed;

import android.content.Context;

/** Burnt orange. */
public class ToasterEffect extends FilterEffect {
    public ToasterEffect(Context context) {
        super(context);
        scale(1.25f, 1.0f, 0.75f);
        shift(25f, 0f, -20f);
        contrast(1.2f);
    }
}
