package elvevik.dslrcamera.blurcamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Rotate screen: each tap on Rotate turns the picture 90 degrees clockwise; Done hands the turned
 * picture to the editor under "rotatebmp", which the editor shows in onRestart.
 */
public class Activity_rotate extends Activity {
    private Bitmap picture;
    private ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate);
        picture = EntryPicture.load(this);
        preview = (ImageView) findViewById(R.id.rotate_image);
        preview.setImageBitmap(picture);
    }

    public void turn(View view) {
        picture = EntryPicture.turn(picture, 90);
        preview.setImageBitmap(picture);
    }

    public void done(View view) {
        EntryPicture.storeBase64(this, "rotatebmp", picture);
        finish();
    }
}
