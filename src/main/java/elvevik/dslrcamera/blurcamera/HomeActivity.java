/*
 * Starts editing a picture that the user either picks from the gallery or shoots with the camera.
 * Each path ends in openEditor. It writes the picture's path and a camera flag to the default
 * shared preferences and clears the pictures handed back by earlier edits, then starts
 * editor_activity. The camera writes straight into its file. A gallery picture is copied through
 * the content resolver into the app's private gallery.jpg, replacing the previous copy.
 */
package elvevik.dslrcamera.blurcamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Home screen: takes a picture from the gallery or the camera into a file of the app and opens
 * the editor on it.
 */
public class HomeActivity extends Activity {
    private static final int PICK_GALLERY = 1;
    private static final int CAPTURE_CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    public void gallery(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_GALLERY);
    }

    public void camera(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile()));
        startActivityForResult(intent, CAPTURE_CAMERA);
    }

    /** The camera writes here, so the file lies where another app may write. */
    private File captureFile() {
        return new File(getExternalFilesDir(null), "camera.jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot returns here before the preferences are touched, so the editor
        // is not opened.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CAPTURE_CAMERA) {
            // Flag 1 makes EntryPicture.load turn the picture 90 degrees wherever the crop, rotate
            // and adjust screens load it.
            openEditor(captureFile(), 1);
        } else if (requestCode == PICK_GALLERY) {
            File picked = new File(getFilesDir(), "gallery.jpg");
            try {
                copy(getContentResolver().openInputStream(data.getData()), picked);
            } catch (IOException e) {
                Toast.makeText(this, "The picture could not be read.", Toast.LENGTH_SHORT).show();
                return;
            }
            openEditor(picked, 0);
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        try (InputStream source = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. try-with-resources
            // closes both streams even when a read or write throws.
            for (int n; (n = source.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** comeFrom is 1 for a camera picture, which the editor turns upright, and 0 otherwise. */
    private void openEditor(File picture, int comeFrom) {
        // commit writes synchronously, so the new path and the removal of editbmp, rotatebmp and
        // Mosaic are stored before the editor starts.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("filepath", picture.getAbsolutePath())
                .putInt("comefrom", comeFrom)
                .remove("editbmp")
                .remove("rotatebmp")
                .remove("Mosaic")
                .commit();
        startActivity(new Intent(this, editor_activity.class));
    }
}
