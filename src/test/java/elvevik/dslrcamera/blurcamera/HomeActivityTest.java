package elvevik.dslrcamera.blurcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home() {
        // setup() takes the activity through create, start and resume, so its buttons are ready to
        // click.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Builds the editor that the home screen started. */
    private editor_activity editorStartedBy(ShadowActivity home) {
        // getNextStartedActivity removes the intent from the queue, so each call yields the next
        // activity started.
        Intent started = home.getNextStartedActivity();
        assertEquals(editor_activity.class.getName(), started.getComponent().getClassName());
        // The editor is built from the started intent, so any extras the home screen added reach
        // it.
        editor_activity editor = Robolectric.buildActivity(editor_activity.class, started).setup().get();
        TestPictures.idle();
        return editor;
    }

    @Test
    public void galleryPickOpensTheEditorOnACopyOfThePicture() throws Exception {
        HomeActivity home = home();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        // Stale values are stored first, so the later null checks prove that a new pick removes
        // them.
        prefs.edit().putString("editbmp", "stale").putString("rotatebmp", "stale").putString("Mosaic", "stale").commit();
        Bitmap picture = TestPictures.quarters(120, 80);
        File picked = TestPictures.save(picture, new File(home.getCacheDir(), "picked.png"));

        home.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        // Delivers the pick result with the file's URI as data, the way a gallery app would.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        String path = prefs.getString("filepath", "");
        // The stored path differs from the picked file yet exists, so the editor works on a copy.
        assertFalse(path.equals(picked.getAbsolutePath()));
        assertTrue(new File(path).exists());
        assertEquals(0, prefs.getInt("comefrom", -1));
        assertNull(prefs.getString("editbmp", null));
        assertNull(prefs.getString("rotatebmp", null));
        assertNull(prefs.getString("Mosaic", null));

        editor_activity editor = editorStartedBy(shadow);
        Bitmap shown = TestPictures.shown((ImageView) editor.findViewById(R.id.iv_Original_Image));
        assertTrue(TestPictures.same(picture, shown));
        // After a gallery pick, the crop and adjust bars stay hidden.
        assertEquals(View.GONE, editor.findViewById(R.id.lll_Crop).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.lll_adjust).getVisibility());
    }

    /**
     * The device's media scanner, which Android asks to turn the camera's file: output into a
     * media URI for an app of an old target; here it keeps the file's own URI.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void cameraCaptureOpensTheEditorOnTheTurnedPicture() throws Exception {
        // The provider is registered under the media store authority before the home screen
        // starts, so the capture flow's scan call reaches it.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        HomeActivity home = home();
        home.findViewById(R.id.btn_camera).performClick();
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera output location comes from EXTRA_OUTPUT, and its path is where the picture is
        // written.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        TestPictures.save(TestPictures.quarters(120, 80), new File(output.getPath()));
        // The capture result carries no data, so the app must find the picture at the output
        // location it chose.
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);

        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(home).getInt("comefrom", -1));
        editor_activity editor = editorStartedBy(shadow);
        Bitmap shown = TestPictures.shown((ImageView) editor.findViewById(R.id.iv_Original_Image));
        // The 120 x 80 capture is expected as 80 x 120: width and height swap because the picture
        // is turned a quarter.
        assertEquals(80, shown.getWidth());
        assertEquals(120, shown.getHeight());
        // After a camera capture, the crop and adjust bars are shown.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.lll_Crop).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.lll_adjust).getVisibility());
    }

    @Test
    public void cancelledPickLeavesHomeAsItIs() {
        HomeActivity home = home();
        home.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity shadow = shadowOf(home);
        // The pick was started for a result, but here it is taken from the plain queue, which
        // holds it as well.
        Intent pick = shadow.getNextStartedActivity();
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        // Null means a cancelled pick starts no other activity.
        assertNull(shadow.getNextStartedActivity());
        assertFalse(home.isFinishing());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(home).getString("filepath", ""));
    }
}
