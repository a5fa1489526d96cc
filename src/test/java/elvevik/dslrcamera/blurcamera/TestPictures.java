/*
 * Builds coloured test pictures, stores one in app storage with the preferences the editor reads,
 * starts the editor on it under Robolectric and drives the main looper until queued work has run.
 * The file and preferences must be in place before the activity is set up, and tests read the
 * shown picture only after idle() or settle().
 */
package elvevik.dslrcamera.blurcamera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Pictures the tests make, and the editor opened on one of them. */
final class TestPictures {
    private TestPictures() {
    }

    /** Four coloured quarters, so turns and crops show. */
    static Bitmap quarters(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Integer halving picks the quarter: with width 10, x of 4 gives 0 and x of 5
                // gives 1, and the lower half adds 2, giving red, green, blue, yellow from
                // top-left to bottom-right.
                bitmap.setPixel(x, y, colours[(x * 2 / width) + 2 * (y * 2 / height)]);
            }
        }
        return bitmap;
    }

    static File save(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Stores the picture as HomeActivity does. */
    static void store(Bitmap picture, int comeFrom) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File file = save(picture, new File(context.getFilesDir(), "test.png"));
        // clear() drops keys from earlier tests and commit() writes at once, so the editor built
        // next reads just this path and origin.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear()
                .putString("filepath", file.getAbsolutePath()).putInt("comefrom", comeFrom).commit();
    }

    /** Stores the picture and opens the editor on it. */
    static editor_activity openEditor(Bitmap picture, int comeFrom) throws IOException {
        store(picture, comeFrom);
        editor_activity editor = Robolectric.buildActivity(editor_activity.class).setup().get();
        idle();
        return editor;
    }

    static Bitmap shown(ImageView view) {
        // Throws ClassCastException unless the view holds a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background threads (the image loader, AsyncTask) finish and the main looper run. */
    static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, so about five seconds; if done never turns true it returns
        // without failing, leaving callers to assert.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static boolean same(Bitmap a, Bitmap b) {
        return a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight() && a.sameAs(b);
    }
}
