package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.TextView;

/** A text on the canvas: the finger moves it, and it is outlined while it is being edited. */
public class TextOverlayView extends TextView {
    private final OverlayControls controls = new OverlayControls(this);

    public TextOverlayView(Context context) {
        super(context);
        setTextSize(30);
        setPadding(12, 6, 12, 6);
    }

    public void setControlItemsHidden(boolean hidden) {
        controls.setHidden(hidden);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controls.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        controls.draw(canvas);
    }
}
