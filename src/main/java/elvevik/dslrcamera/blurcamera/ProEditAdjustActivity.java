/*
 * Changes the entry picture's brightness, contrast and saturation with three sliders. Each slider
 * move rebuilds one colour matrix from all three values and sets it as a filter on the preview.
 * The loaded bitmap stays untouched until Done. Done draws the picture through the same matrix
 * into a new ARGB_8888 bitmap, stores it Base64-encoded under editbmp and starts the editor.
 */
package elvevik.dslrcamera.blurcamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * Adjust screen: brightness, contrast and saturation sliders (100 of 200 leaves the picture as it
 * is) with a live preview. Done applies them, hands the picture to the editor under "editbmp" and
 * opens the editor again, which finished itself when it opened this screen.
 */
public class ProEditAdjustActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
    private Bitmap picture;
    private ImageView preview;
    private SeekBar brightness;
    private SeekBar contrast;
    private SeekBar saturation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust);
        picture = EntryPicture.load(this);
        preview = (ImageView) findViewById(R.id.adjust_image);
        preview.setImageBitmap(picture);
        brightness = (SeekBar) findViewById(R.id.seek_brightness);
        contrast = (SeekBar) findViewById(R.id.seek_contrast);
        saturation = (SeekBar) findViewById(R.id.seek_saturation);
        brightness.setOnSeekBarChangeListener(this);
        contrast.setOnSeekBarChangeListener(this);
        saturation.setOnSeekBarChangeListener(this);
    }

    /** Saturation first, then contrast around mid grey, then the brightness offset. */
    private ColorMatrixColorFilter adjustment() {
        // Worked case: contrast 150 gives a gain of 1.5 and 128 * (1 - 1.5) = -64. Brightness 120
        // adds 20 * 1.28 = 25.6, so the offset is -38.4 and mid grey 128 maps to 192 - 38.4 =
        // 153.6. At 100 on all three sliders, the gain is 1 and the offset is 0.
        float gain = contrast.getProgress() / 100f;
        float offset = 128f * (1f - gain) + (brightness.getProgress() - 100) * 1.28f;
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation fills the fresh identity matrix. postConcat then puts the contrast and
        // brightness step after it, so saturation acts on the original colours.
        matrix.setSaturation(saturation.getProgress() / 100f);
        matrix.postConcat(new ColorMatrix(new float[]{
                gain, 0, 0, 0, offset,
                0, gain, 0, 0, offset,
                0, 0, gain, 0, offset,
                0, 0, 0, 1, 0}));
        return new ColorMatrixColorFilter(matrix);
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All three sliders report here, and the whole filter is rebuilt from their current values
        // rather than only from the one that moved.
        preview.setColorFilter(adjustment());
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void done(View view) {
        // Drawing through a filtered Paint bakes the preview's adjustment into real pixels. The
        // loaded picture itself is left as it was.
        Bitmap adjusted = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(adjustment());
        new Canvas(adjusted).drawBitmap(picture, 0, 0, paint);
        EntryPicture.storeBase64(this, "editbmp", adjusted);
        startActivity(new Intent(this, editor_activity.class));
        finish();
    }
}
