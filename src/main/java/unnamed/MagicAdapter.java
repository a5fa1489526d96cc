package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The brush icons, one image each. */
public class MagicAdapter extends ImageResourceAdapter {
    public MagicAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, drawableIds);
    }
}
