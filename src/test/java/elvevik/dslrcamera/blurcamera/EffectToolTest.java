/*
 * Checks the editor's effect tool. Opening it fills llhsList with one thumbnail per entry of
 * LABELS, in that order. Clicking a thumbnail applies its filter after a delay, so the test
 * advances the main looper by 3000 ms. The result must then equal the same filter run on the
 * original picture through a fresh FilterProcessor. Clicking the first thumbnail's image restores
 * the unfiltered picture.
 */
package elvevik.dslrcamera.blurcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.AmaroEffect;
import unnamed.FilterProcessor;
import unnamed.XpRollEffect;

@RunWith(RobolectricTestRunner.class)
public class EffectToolTest {
    /**
     * The list order is fixed by this array: index 0 is Original, 2 is Amaro and 17 is Xp roll.
     */
    private static final String[] LABELS = {"Original", "1977", "Amaro", "Brannan", "Earlybird", "Hefe", "Hudson",
            "Inkwell", "Lomo", "Lord Kelvin", "Nashville", "Rise", "Sierra", "Sutro", "Toaster", "Valencia", "Walden", "Xp roll"};

    /**
     * Each list entry wraps the clickable thumbnail, which is its first child.
     */
    private static LinearLayout thumb(LinearLayout list, int index) {
        return (LinearLayout) ((ViewGroup) list.getChildAt(index)).getChildAt(0);
    }

    /**
     * Builds the reference result. Each filter runs on the original picture, so the Xp roll check
     * also shows that filters do not stack.
     */
    private static Bitmap through(editor_activity editor, unnamed.FilterEffect effect, Bitmap picture) {
        FilterProcessor processor = new FilterProcessor(editor);
        processor.setFilter(effect);
        processor.setImage(picture);
        return processor.getFilteredBitmap();
    }

    @Test
    public void thumbsShowEachFilterAndOriginalRestoresThePicture() throws Exception {
        Bitmap picture = TestPictures.quarters(120, 80);
        editor_activity editor = TestPictures.openEditor(picture, 0);
        ImageView image = (ImageView) editor.findViewById(R.id.iv_Original_Image);
        LinearLayout list = (LinearLayout) editor.findViewById(R.id.llhsList);

        editor.effect(null);
        // Waits until the list holds all 18 entries before reading labels.
        TestPictures.settle(() -> list.getChildCount() == LABELS.length);
        assertEquals(LABELS.length, list.getChildCount());
        for (int i = 0; i < LABELS.length; i++) {
            assertEquals(LABELS[i], ((TextView) thumb(list, i).findViewById(R.id.tvEffectName)).getText().toString());
        }

        thumb(list, 2).performClick();
        // Moves the main looper's clock 3000 ms forward, so delayed work that shows the filtered
        // picture runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Bitmap amaro = TestPictures.shown(image);
        assertTrue(TestPictures.same(through(editor, new AmaroEffect(editor), picture), amaro));
        assertFalse(TestPictures.same(picture, amaro));

        thumb(list, 17).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Bitmap xpRoll = TestPictures.shown(image);
        assertTrue(TestPictures.same(through(editor, new XpRollEffect(editor), picture), xpRoll));
        assertFalse(TestPictures.same(amaro, xpRoll));

        // Original is clicked on its inner ivThumb image, and the picture must be restored with no
        // idling in between.
        thumb(list, 0).findViewById(R.id.ivThumb).performClick();
        assertTrue(TestPictures.same(picture, TestPictures.shown(image)));
    }
}
