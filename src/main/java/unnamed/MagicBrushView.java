package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import elvevik.dslrcamera.blurcamera.editor_activity;

/**
 * The magic brush. While touch is on, a finger dragged over the view stamps the picked brush's
 * bitmaps along its path, taking editor_activity's decorBitmap1, rotatedBitmap2, decorBitmap3 and
 * decorBitmap4 in turn, one stamp each STAMP_SPACING pixels.
 */
public class MagicBrushView extends View {
    /** Stamps made since the brush was picked; it also picks the next of the four bitmaps. */
    public static int stampCounter = 0;
    /** Strokes (finger downs) made since the brush was picked. */
    public static int strokeCounter = 0;
    /**
     * Shared by every brush view, so the fresh view made when a brush is picked draws as soon as
     * the draw tool has turned touch on.
     */
    private static String is_touch = "false";
    private static final float STAMP_SPACING = 60f;

    private final List<Bitmap> stampBitmaps = new ArrayList<Bitmap>();
    private final List<float[]> stampPlaces = new ArrayList<float[]>();
    private float lastX;
    private float lastY;

    public MagicBrushView(Context context) {
        super(context);
    }

    /** "true" lets the finger draw; "false" leaves touches to the views below. */
    public void setIs_touch(String isTouch) {
        is_touch = isTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!"true".equals(is_touch)) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            strokeCounter++;
            stamp(x, y);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(x - lastX, y - lastY) >= STAMP_SPACING) {
            stamp(x, y);
        }
        return true;
    }

    private void stamp(float x, float y) {
        Bitmap[] brush = {editor_activity.decorBitmap1, editor_activity.rotatedBitmap2,
                editor_activity.decorBitmap3, editor_activity.decorBitmap4};
        Bitmap bitmap = brush[stampCounter % brush.length];
        stampBitmaps.add(bitmap);
        stampPlaces.add(new float[]{x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f});
        stampCounter++;
        lastX = x;
        lastY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < stampBitmaps.size(); i++) {
            canvas.drawBitmap(stampBitmaps.get(i), stampPlaces.get(i)[0], stampPlaces.get(i)[1], null);
        }
    }
}
