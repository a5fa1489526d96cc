package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * Runs a FilterEffect over every pixel of a picture on the CPU. The picture given is not changed:
 * each result is a new bitmap of the same size.
 */
public class FilterProcessor {
    public interface ResultListener<T> {
        void onResult(T result);
    }

    private FilterEffect filter;
    private Bitmap image;

    public FilterProcessor(Context context) {
    }

    public void setFilter(FilterEffect filter) {
        this.filter = filter;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public Bitmap getFilteredBitmap() {
        return filter(image, filter);
    }

    /** Hands the picture through each filter to the listener, in list order, on this thread. */
    public static void applyFilters(Bitmap image, List<FilterEffect> filters, ResultListener<Bitmap> listener) {
        for (FilterEffect filter : filters) {
            listener.onResult(filter(image, filter));
        }
    }

    private static Bitmap filter(Bitmap image, FilterEffect filter) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filter.apply(pixels[i]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
