package unnamed;

import android.content.Context;

/** Bright with a soft yellow cast. */
public class AmaroEffect extends FilterEffect {
    public AmaroEffect(Context context) {
        super(context);
        shift(18f, 18f, -4f);
        contrast(1.1f);
        saturation(1.2f);
    }
}
