package elvevik.dslrcamera.blurcamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crop screen: the user drags a rectangle over the picture; Done cuts the picture to it (the
 * whole picture when nothing was dragged), saves it as a JPEG and returns its file: URI under
 * "filepath".
 */
public class ActivityCrop extends Activity {
    private Bitmap picture;
    private CropImageView cropImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        picture = EntryPicture.load(this);
        cropImage = (CropImageView) findViewById(R.id.crop_image);
        cropImage.setImageBitmap(picture);
    }

    public void done(View view) {
        Rect area = cropImage.selectedArea(picture);
        Bitmap cropped = Bitmap.createBitmap(picture, area.left, area.top, area.width(), area.height());
        // A new name each time, so the image loader never shows an older crop from its cache.
        File file = new File(getFilesDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, "The cropped picture could not be saved.", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("filepath", Uri.fromFile(file).toString()));
        finish();
    }

    /** Shows the picture and the rectangle the finger drags over it. */
    public static class CropImageView extends ImageView {
        private final Paint outline = new Paint();
        private final RectF dragged = new RectF();

        public CropImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeWidth(3f);
            outline.setColor(Color.parseColor("#4bf4dd"));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragged.set(event.getX(), event.getY(), event.getX(), event.getY());
            } else {
                dragged.right = event.getX();
                dragged.bottom = event.getY();
            }
            invalidate();
            return true;
        }

        private RectF sortedDrag() {
            RectF sorted = new RectF(dragged);
            sorted.sort();
            return sorted;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawRect(sortedDrag(), outline);
        }

        /** The dragged rectangle in the picture's pixels, or the whole picture. */
        Rect selectedArea(Bitmap picture) {
            Rect whole = new Rect(0, 0, picture.getWidth(), picture.getHeight());
            RectF area = sortedDrag();
            Matrix toPicture = new Matrix();
            getImageMatrix().invert(toPicture);
            toPicture.mapRect(area);
            Rect selected = new Rect();
            area.round(selected);
            return selected.width() > 0 && selected.height() > 0 && selected.intersect(whole) ? selected : whole;
        }
    }
}
