/*
 * Desaturates to 0.7, warms red over blue by scaling, then lifts red most.
 */
package unnamed;

import android.content.Context;

/** Faded sepia warmth. */
public class EarlybirdEffect extends FilterEffect {
    public EarlybirdEffect(Context context) {
        super(context);
        saturation(0.7f);
        scale(1.15f, 1.0f, 0.8f);
        shift(20f, 10f, 0f);
    }
}
