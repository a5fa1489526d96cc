/*
 * Robolectric tests of the screens the editor opens (crop, rotate, adjust), of saving and sharing,
 * and of going back. Each test opens the editor on a four-colour picture from TestPictures. When
 * the editor starts a screen, the test pulls the intent from the editor's shadow and builds that
 * activity from it. Where a result goes back, the test passes it to receiveResult by hand. Colours
 * are compared per channel with a tolerance, and sizes exactly.
 */
package elvevik.dslrcamera.blurcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Builds the next activity the given one started, after checking its class. The intent is
     * dequeued, so each call moves to the next start.
     */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestPictures.idle();
        return activity;
    }

    private static void assertColour(int expected, int actual) {
        // Each of red, green and blue may differ by up to 8, and alpha is not compared. Expected
        // pure red (255, 0, 0) therefore accepts red 247 to 255 with green and blue 0 to 8.
        int tolerance = 8;
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance);
    }

    /**
     * Sends a single MOVE straight to the end point, so the crop view sees one jump rather than a
     * path.
     */
    private static void drag(ActivityCrop.CropImageView view, float[] from, float[] to) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }

    /** Runs the crop screen from the editor and hands its result back as Android would. */
    private static ActivityCrop cropFrom(editor_activity editor) {
        // The crop screen is started for a result, and it is built from that request so the
        // editor's extras reach it.
        editor.crop(null);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ActivityCrop.class.getName(), request.intent.getComponent().getClassName());
        ActivityCrop crop = Robolectric.buildActivity(ActivityCrop.class, request.intent).setup().get();
        TestPictures.idle();
        return crop;
    }

    @Test
    public void cropLoadsTheDraggedPartIntoTheEditor() throws Exception {
        // With the last argument 1, an 80 x 120 picture is expected to arrive turned, that is 120
        // x 80.
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(80, 120), 1);
        ImageView image = (ImageView) editor.findViewById(R.id.iv_Original_Image);
        ActivityCrop crop = cropFrom(editor);
        ActivityCrop.CropImageView view = (ActivityCrop.CropImageView) crop.findViewById(R.id.crop_image);
        // The image matrix maps bitmap coordinates to view coordinates. mapPoints converts both
        // corners in place, so the drag covers bitmap points (10, 20) to (70, 60) whatever the
        // view's scale.
        Matrix toScreen = view.getImageMatrix();
        float[] corners = {10, 20, 70, 60};
        toScreen.mapPoints(corners);
        drag(view, new float[]{corners[0], corners[1]}, new float[]{corners[2], corners[3]});
        crop.findViewById(R.id.crop_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        // The crop result carries the cropped picture as a file: URI string under "filepath".
        String uri = result.getStringExtra("filepath");
        assertTrue(uri.startsWith("file:"));
        // peekNextStartedActivity leaves the request in the queue and hands it back as the request
        // this result answers.
        shadowOf(editor).receiveResult(shadowOf(editor).peekNextStartedActivity(), Activity.RESULT_OK, result);
        // The crop appears after the result arrives, so the test waits for the new 60-pixel width.
        TestPictures.settle(() -> TestPictures.shown(image).getWidth() == 60);
        Bitmap shown = TestPictures.shown(image);
        // The crop is 70 - 10 = 60 wide and 60 - 20 = 40 high.
        assertEquals(60, shown.getWidth());
        assertEquals(40, shown.getHeight());
        // The turned picture has red at its top right and yellow at its bottom left.
        assertColour(Color.RED, shown.getPixel(55, 5));
        // The editor keeps the returned URI in the "filepathcrop" preference.
        assertEquals(uri, PreferenceManager.getDefaultSharedPreferences(editor).getString("filepathcrop", ""));
    }

    @Test
    public void cancelledCropLeavesThePicture() throws Exception {
        Bitmap picture = TestPictures.quarters(120, 80);
        editor_activity editor = TestPictures.openEditor(picture, 0);
        ImageView image = (ImageView) editor.findViewById(R.id.iv_Original_Image);
        ActivityCrop crop = cropFrom(editor);
        // Going back from the crop screen must end it with RESULT_CANCELED.
        crop.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        // After the cancellation reaches the editor, the picture stays as it was and
        // "filepathcrop" stays unset.
        shadowOf(editor).receiveResult(shadowOf(editor).peekNextStartedActivity(), Activity.RESULT_CANCELED, null);
        TestPictures.idle();
        assertTrue(TestPictures.same(picture, TestPictures.shown(image)));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(editor).getString("filepathcrop", ""));
    }

    @Test
    public void screensStartFromThePictureTurnedForTheCamera() throws Exception {
        // With argument 1, a 120 x 80 picture must show as 80 x 120 on the crop, rotate and adjust
        // screens alike.
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 1);
        Bitmap crop = TestPictures.shown((ImageView) cropFrom(editor).findViewById(R.id.crop_image));
        editor.rotate(null);
        Bitmap rotate = TestPictures.shown((ImageView) started(editor, Activity_rotate.class).findViewById(R.id.rotate_image));
        editor.adjust(null);
        Bitmap adjust = TestPictures.shown((ImageView) started(editor, ProEditAdjustActivity.class).findViewById(R.id.adjust_image));
        for (Bitmap shown : new Bitmap[]{crop, rotate, adjust}) {
            assertEquals(80, shown.getWidth());
            assertEquals(120, shown.getHeight());
        }
    }

    @Test
    public void rotateRoundTripShowsTheTurnedPicture() throws Exception {
        TestPictures.store(TestPictures.quarters(120, 80), 0);
        // The editor is built with no intent, so it loads the picture that TestPictures.store
        // prepared.
        ActivityController<editor_activity> controller = Robolectric.buildActivity(editor_activity.class).setup();
        editor_activity editor = controller.get();
        editor.rotate(null);
        // The editor is paused and stopped while the rotate screen runs and restarted afterwards,
        // as Android would do. The turned picture must appear after the restart.
        controller.pause().stop();
        Activity_rotate rotate = started(editor, Activity_rotate.class);
        // One turn makes the 120 x 80 picture 80 x 120.
        rotate.findViewById(R.id.rotate_turn).performClick();
        rotate.findViewById(R.id.rotate_done).performClick();
        assertTrue(rotate.isFinishing());
        controller.restart().resume();
        TestPictures.idle();

        Bitmap shown = TestPictures.shown((ImageView) editor.findViewById(R.id.iv_Original_Image));
        assertEquals(80, shown.getWidth());
        assertEquals(120, shown.getHeight());
        // Turned clockwise, the blue bottom-left quarter comes to the top left.
        assertColour(Color.BLUE, shown.getPixel(5, 5));

        // An edit made after the turn stays when the user comes back from another screen.
        editor.effect(null);
        ViewGroup list = (ViewGroup) editor.findViewById(R.id.llhsList);
        // Waits until entry 2 exists before clicking it.
        TestPictures.settle(() -> list.getChildCount() > 2);
        ((ViewGroup) list.getChildAt(2)).getChildAt(0).performClick();
        // Moves the main looper's clock 3000 ms forward, so the delayed filter result is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Bitmap filtered = TestPictures.shown((ImageView) editor.findViewById(R.id.iv_Original_Image));
        assertFalse(TestPictures.same(shown, filtered));
        // A full pause, stop, restart and resume must keep the filtered picture instead of
        // reloading the turned one.
        controller.pause().stop().restart().resume();
        TestPictures.idle();
        assertTrue(TestPictures.same(filtered, TestPictures.shown((ImageView) editor.findViewById(R.id.iv_Original_Image))));
    }

    @Test
    public void adjustReopensTheEditorWithTheAdjustedPicture() throws Exception {
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 0);
        editor.adjust(null);
        // Opening adjust finishes the editor. A new editor is started when adjusting is done.
        assertTrue(editor.isFinishing());
        ProEditAdjustActivity adjust = started(editor, ProEditAdjustActivity.class);
        ((SeekBar) adjust.findViewById(R.id.seek_brightness)).setProgress(150);
        adjust.findViewById(R.id.adjust_done).performClick();

        editor_activity reopened = started(adjust, editor_activity.class);
        Bitmap shown = TestPictures.shown((ImageView) reopened.findViewById(R.id.iv_Original_Image));
        assertEquals(120, shown.getWidth());
        // Point (5, 5) lies in the red top-left quarter and (115, 5) in the green top-right
        // quarter of the 120-wide picture. After the brightness change, their zero channels are
        // expected near 64.
        assertColour(Color.rgb(255, 64, 64), shown.getPixel(5, 5));
        assertColour(Color.rgb(64, 255, 64), shown.getPixel(115, 5));
    }

    @Test
    public void saveWritesTheComposedPictureAndSharesIt() throws Exception {
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 0);
        editor.sticker(null);
        ((GridView) editor.findViewById(R.id.gridStickerList)).performItemClick(null, 0, 0);
        TestPictures.idle();
        editor.findViewById(R.id.editing_Next).performClick();
        TestPictures.idle();

        // Saving must leave exactly one JPEG, named with digits after the prefix, in the app's
        // folder on external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DSLRCamera").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("DSLRCamera_\\d+\\.jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        android.view.View container = editor.findViewById(R.id.fl_Image_Container);
        // The saved JPEG is as wide as the image container, so the file is drawn from the composed
        // container rather than the source bitmap.
        assertEquals(container.getWidth(), jpeg.getWidth());
        assertColour(Color.RED, jpeg.getPixel(container.getWidth() / 2 - 5, container.getHeight() / 2 - 5));
        Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), R.drawable.s1_1);
        // The sticker's pixel (32, 32) is expected at (38, 38) in the JPEG, so the sticker sits 6
        // pixels in from the container's corner.
        assertColour(sticker.getPixel(32, 32), jpeg.getPixel(6 + 32, 6 + 32));

        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertNotNull(TestPictures.shown((ImageView) share.findViewById(R.id.image)));
        share.findViewById(R.id.facebook).performClick();
        // With no matching app installed, the first app button only shows a toast.
        assertEquals("Facebook App is not Found.", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.whatsapp).performClick();
        Intent whatsapp = shadowOf(editor).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The second app button starts a share aimed at one package, with the saved file's URI as
        // EXTRA_STREAM.
        assertEquals(Uri.fromFile(saved[0]), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        share.findViewById(R.id.close).performClick();
        // Closing the share dialog starts the home screen and finishes the editor.
        assertEquals(HomeActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backGoesHome() throws Exception {
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 0);
        // Back finishes the editor, and started() checks that the home screen is the next
        // activity.
        editor.findViewById(R.id.editing_Back).performClick();
        assertTrue(editor.isFinishing());
        started(editor, HomeActivity.class);
    }
}
