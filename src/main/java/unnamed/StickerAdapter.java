/*
 * Lists sticker drawables; the inherited ImageResourceAdapter getView draws each one as a capped
 * image.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The stickers, one image each. */
public class StickerAdapter extends ImageResourceAdapter {
    public StickerAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, drawableIds);
    }
}
