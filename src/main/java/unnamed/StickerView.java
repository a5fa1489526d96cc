package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.ImageView;

/** A sticker on the canvas: an image the finger moves, outlined while it is being edited. */
public class StickerView extends ImageView {
    private final OverlayControls controls = new OverlayControls(this);

    public StickerView(Context context) {
        super(context);
        setPadding(6, 6, 6, 6);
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
