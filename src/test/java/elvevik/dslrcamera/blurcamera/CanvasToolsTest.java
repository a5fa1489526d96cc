/*
 * Robolectric tests of the editor's canvas tools: frame, magic brush, stickers, text overlays and
 * the compare button. Each test opens the editor on a four-colour picture through
 * TestPictures.openEditor and then calls the tool methods directly, mostly with a null view.
 * Touches are built by touch and sent through drag. Overlays are found by walking the canvas
 * layout lvl with children or descendants. A view's look is checked by drawing it into a bitmap
 * with render. The brush tests read the static counters on MagicBrushView, so they depend on the
 * values those counters hold right after a brush is picked.
 */
package elvevik.dslrcamera.blurcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.MagicBrushView;
import unnamed.StickerView;
import unnamed.TextOverlayView;

@RunWith(RobolectricTestRunner.class)
public class CanvasToolsTest {
    /**
     * Builds a single-pointer event whose down time and event time are both now, with meta state
     * 0; the tools under test read only the action and position.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /**
     * Looks only one level down and keeps layout order, so the last entry is the most recently
     * added child, which addSticker relies on.
     */
    private static <T extends View> List<T> children(ViewGroup parent, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) {
                found.add(type.cast(parent.getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Walks depth-first and puts the root before its children, so the result follows the view
     * tree's order; the text test picks sliders 1 and 2 by that order.
     */
    private static <T extends View> List<T> descendants(View root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(descendants(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap throws for a zero width or
     * height.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The outline runs along the view's edge, where the overlay's own content never reaches. */
    private static boolean outlined(View overlay) {
        // Needs an exact colour match at x = 1 on the middle row, so a blended or semi-transparent
        // outline pixel would read as no outline.
        return render(overlay).getPixel(1, overlay.getHeight() / 2) == Color.parseColor("#4bf4dd");
    }

    /**
     * Finds the drawable by its resource name at run time, so a test can name the expected image,
     * such as frame12 or s3_5, as a string.
     */
    private static Bitmap drawable(editor_activity editor, String name) {
        return BitmapFactory.decodeResource(editor.getResources(),
                editor.getResources().getIdentifier(name, "drawable", editor.getPackageName()));
    }

    /**
     * Takes x,y pairs and needs at least one pair and an even count: the first pair is the DOWN,
     * each later pair is a MOVE, and the UP repeats the last pair, so a single pair gives a tap.
     */
    private static void drag(View view, float... xy) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]));
        }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]));
    }

    /**
     * Opens the sticker tool, chooses set "c" + set (set 3 gives id c3), clicks grid item
     * position, and lets posted work run before reading the canvas.
     */
    private static StickerView addSticker(editor_activity editor, int set, int position) {
        editor.sticker(null);
        editor.findViewById(editor.getResources().getIdentifier("c" + set, "id", editor.getPackageName())).performClick();
        ((GridView) editor.findViewById(R.id.gridStickerList)).performItemClick(null, position, position);
        TestPictures.idle();
        List<StickerView> stickers = children((ViewGroup) editor.findViewById(R.id.lvl), StickerView.class);
        // The sticker just added is taken as the last StickerView child of the canvas.
        return stickers.get(stickers.size() - 1);
    }

    /** Chooses the draw tool and a brush; the editor puts a fresh brush view on the canvas. */
    private static MagicBrushView pickBrush(editor_activity editor, int position) {
        editor.draw(null);
        ((HorizontalListView) editor.findViewById(R.id.grid_magic)).performItemClick(null, position, position);
        TestPictures.idle();
        // Takes the first brush child, which assumes the canvas holds exactly one MagicBrushView
        // after picking.
        return children((ViewGroup) editor.findViewById(R.id.lvl), MagicBrushView.class).get(0);
    }

    @Test
    public void frameShowsTheChosenFrameOverThePicture() throws Exception {
        // In this test, list position 10 is expected to show drawable frame12, so the position and
        // the frame number are two apart.
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 0);
        editor.frame(null);
        ((HorizontalListView) editor.findViewById(R.id.grid_frame)).performItemClick(null, 10, 10);
        ImageView overlay = (ImageView) editor.findViewById(R.id.frame);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(TestPictures.same(drawable(editor, "frame12"), TestPictures.shown(overlay)));
    }

    @Test
    public void brushStampsAlongTheDragAndClearWipesThem() throws Exception {
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 0);
        ViewGroup canvas = (ViewGroup) editor.findViewById(R.id.lvl);
        MagicBrushView brush = pickBrush(editor, 3);
        // Picking a brush must leave the stamp count at zero before any touch.
        assertEquals(0, MagicBrushView.stampCounter);

        // The drag sends one DOWN at x = 40, four MOVEs at x = 70, 110, 180 and 250, and one UP,
        // all on row 40. The expected counts are one stroke and four stamps.
        drag(canvas, 40, 40, 70, 40, 110, 40, 180, 40, 250, 40);
        TestPictures.idle();
        assertEquals(1, MagicBrushView.strokeCounter);
        assertEquals(4, MagicBrushView.stampCounter);
        // The brush bitmap is read at the same coordinates the drag used on the canvas, which
        // assumes the brush view sits at the canvas origin.
        Bitmap drawn = render(brush);
        assertNotEquals(Color.TRANSPARENT, drawn.getPixel(40, 40));
        assertNotEquals(Color.TRANSPARENT, drawn.getPixel(250, 40));
        // A pixel two rows above the canvas bottom stays transparent, so the paint stays near the
        // dragged line instead of covering the whole view.
        assertEquals(Color.TRANSPARENT, drawn.getPixel(40, canvas.getHeight() - 2));

        // Clear must reset the stamp count, remove every brush view from the canvas and leave
        // magic_image with no bitmap.
        editor.findViewById(R.id.clear_magic).performClick();
        assertEquals(0, MagicBrushView.stampCounter);
        assertTrue(children(canvas, MagicBrushView.class).isEmpty());
        assertNull(TestPictures.shown((ImageView) editor.findViewById(R.id.magic_image)));
    }

    @Test
    public void brushTakesNoStampsWhileTouchIsOff() throws Exception {
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 0);
        ViewGroup canvas = (ViewGroup) editor.findViewById(R.id.lvl);
        MagicBrushView brush = pickBrush(editor, 0);
        // The touch switch takes the string "false", not a boolean. With it off, neither counter
        // moves, and the brush does not consume a DOWN.
        brush.setIs_touch("false");
        drag(canvas, 40, 40, 200, 40);
        assertEquals(0, MagicBrushView.stampCounter);
        assertEquals(0, MagicBrushView.strokeCounter);
        assertFalse(brush.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10)));
    }

    @Test
    public void stickerIsAddedMovableAndLosesItsOutlineOnToolSwitch() throws Exception {
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 0);
        // Position 4 of set 3 is expected to show drawable s3_5, so the position and the sticker
        // number are one apart.
        StickerView sticker = addSticker(editor, 3, 4);
        assertTrue(TestPictures.same(drawable(editor, "s3_5"), TestPictures.shown(sticker)));
        // A newly added sticker starts outlined.
        assertTrue(outlined(sticker));

        // The sticker moves by the finger's full delta: 70 - 20 = 50 across and 50 - 20 = 30 down,
        // within 0.01.
        drag(sticker, 20, 20, 70, 50);
        assertEquals(50f, sticker.getTranslationX(), 0.01f);
        assertEquals(30f, sticker.getTranslationY(), 0.01f);

        // Switching to another tool must drop the outline of an existing sticker.
        editor.frame(null);
        assertFalse(outlined(sticker));
    }

    @Test
    public void textToolAddsTheTypedTextInTheChosenFontAndColour() throws Exception {
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 0);
        // Unlike the other tool calls, the text tool receives its own button view.
        editor.text(editor.findViewById(R.id.txt_text));
        // The text dialog is captured now, because opening the colour picker makes the picker the
        // latest dialog.
        Dialog textDialog = ShadowDialog.getLatestDialog();
        ((EditText) textDialog.findViewById(R.id.edittext)).setText("Hello");
        ((GridView) textDialog.findViewById(R.id.gvfontlist)).performItemClick(null, 5, 5);

        textDialog.findViewById(R.id.iv_color).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<SeekBar> sliders = descendants(picker.getWindow().getDecorView(), SeekBar.class);
        // Sliders 1 and 2 are set to 0 and 128, and the colour is expected as rgb(255, 0, 128).
        // Index 1 therefore drives green and index 2 blue, and with sliders 0 and 3 left as they
        // start, red comes out at 255.
        assertEquals(4, sliders.size());
        sliders.get(1).setProgress(0);
        sliders.get(2).setProgress(128);
        // Finds the picker's OK button by its label; get() throws if no button carries that text.
        descendants(picker.getWindow().getDecorView(), Button.class).stream()
                .filter(b -> b.getText().toString().equals("OK")).findFirst().get().performClick();
        TestPictures.idle();

        textDialog.findViewById(R.id.iv_done).performClick();
        TestPictures.idle();
        // Done must close the text dialog as well as add the overlay.
        assertFalse(textDialog.isShowing());
        TextOverlayView text = children((ViewGroup) editor.findViewById(R.id.lvl), TextOverlayView.class).get(0);
        assertEquals("Hello", text.getText().toString());
        // The overlay must use the very Typeface object at index 5 of the editor's font list,
        // matching grid position 5.
        assertSame(editor.fonts.get(5), text.getTypeface());
        assertEquals(Color.rgb(255, 0, 128), text.getCurrentTextColor());
    }

    @Test
    public void toolSwitchHidesEveryOverlaysControls() throws Exception {
        editor_activity editor = TestPictures.openEditor(TestPictures.quarters(120, 80), 0);
        StickerView first = addSticker(editor, 1, 0);
        StickerView second = addSticker(editor, 2, 1);
        editor.text(editor.findViewById(R.id.txt_text));
        Dialog textDialog = ShadowDialog.getLatestDialog();
        ((EditText) textDialog.findViewById(R.id.edittext)).setText("Hi");
        textDialog.findViewById(R.id.iv_done).performClick();
        TestPictures.idle();
        TextOverlayView text = children((ViewGroup) editor.findViewById(R.id.lvl), TextOverlayView.class).get(0);
        // Only a DOWN is sent. After it, both the touched sticker and the text are expected
        // outlined, and the second sticker's state before the switch is not checked.
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        assertTrue(outlined(first) && outlined(text));

        // Switching to the effect tool must clear the outline of every overlay on the canvas,
        // touched or not.
        editor.effect(null);
        assertFalse(outlined(first));
        assertFalse(outlined(second));
        assertFalse(outlined(text));
    }

    @Test
    public void compareShowsThePictureAsItCameWhilePressed() throws Exception {
        Bitmap picture = TestPictures.quarters(120, 80);
        editor_activity editor = TestPictures.openEditor(picture, 0);
        View compare = editor.findViewById(R.id.iv_Compare);
        ImageView incoming = (ImageView) editor.findViewById(R.id.iv_CompareImage);
        ImageView edit = (ImageView) editor.findViewById(R.id.iv_Original_Image);

        // While the press is held, the incoming picture is shown unedited, and both the edited
        // image and the overlay canvas are GONE.
        compare.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        assertEquals(View.VISIBLE, incoming.getVisibility());
        assertTrue(TestPictures.same(picture, TestPictures.shown(incoming)));
        assertEquals(View.GONE, edit.getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.lvl).getVisibility());

        // On release the three views swap back.
        compare.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        assertEquals(View.GONE, incoming.getVisibility());
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.lvl).getVisibility());
    }
}
