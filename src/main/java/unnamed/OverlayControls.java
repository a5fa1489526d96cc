package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * What StickerView and TextOverlayView share: the finger drags the view over the canvas, and
 * while it is being edited an outline shows around it.
 */
final class OverlayControls {
    private final View view;
    private final Paint outline = new Paint();
    private boolean hidden;
    private float lastX;
    private float lastY;

    OverlayControls(View view) {
        this.view = view;
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(4f);
        outline.setColor(Color.parseColor("#4bf4dd"));
    }

    /** A touch shows the controls again, and a drag moves the view with the finger. */
    boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            setHidden(false);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    void setHidden(boolean hidden) {
        this.hidden = hidden;
        view.invalidate();
    }

    void draw(Canvas canvas) {
        if (!hidden) {
            canvas.drawRect(2f, 2f, view.getWidth() - 2f, view.getHeight() - 2f, outline);
        }
    }
}
