/*
 * Turns a list of drawable ids into padded image cells, reusing a recycled ImageView when one is
 * offered.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/** Shows each drawable id of the list as an image; FrameAdapter, MagicAdapter and StickerAdapter. */
public class ImageResourceAdapter extends ItemAdapter<Integer> {
    public ImageResourceAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, drawableIds);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setAdjustViewBounds(true);
        // The cap is 72 density-independent pixels, so on a screen of density 2 a cell is at most
        // 144 pixels tall. setAdjustViewBounds keeps the image's aspect ratio, so its width
        // shrinks with it.
        imageView.setMaxHeight((int) (72 * context.getResources().getDisplayMetrics().density));
        imageView.setPadding(4, 4, 4, 4);
        imageView.setImageResource(items.get(position));
        return imageView;
    }
}
