/*
 * Adds contrast and saturation, then lifts red by 30 and blue by 12.
 */
package unnamed;

import android.content.Context;

/** Pink, lifted and punchy. */
public class Filter1977Effect extends FilterEffect {
    public Filter1977Effect(Context context) {
        super(context);
        contrast(1.1f);
        saturation(1.3f);
        shift(30f, 0f, 12f);
    }
}
