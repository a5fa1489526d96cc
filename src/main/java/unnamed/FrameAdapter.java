/*
 * Lists frame drawables; ImageResourceAdapter's getView draws and recycles each one as a capped
 * image.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The frames, one image each. */
public class FrameAdapter extends ImageResourceAdapter {
    public FrameAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, drawableIds);
    }
}
