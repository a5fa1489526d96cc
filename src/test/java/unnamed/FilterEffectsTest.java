/*
 * Runs seventeen filter effects over one gradient picture through the batch path and checks each
 * result against the same effect applied alone through a FilterProcessor, which ties results to
 * list order. The input must stay unchanged, no two results may match, and none may equal the
 * input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterEffectsTest {
    @Test
    public void seventeenEffectsGiveSeventeenPicturesInListOrderAndLeaveTheInput() {
        Context context = RuntimeEnvironment.getApplication();
        List<FilterEffect> effects = Arrays.asList(new Filter1977Effect(context), new AmaroEffect(context),
                new BrannanEffect(context), new EarlybirdEffect(context), new HefeEffect(context),
                new HudsonEffect(context), new InkwellEffect(context), new LomoEffect(context),
                new LordKelvinEffect(context), new NashvilleEffect(context), new RiseEffect(context),
                new SierraEffect(context), new SutroEffect(context), new ToasterEffect(context),
                new ValenciaEffect(context), new WaldenEffect(context), new XpRollEffect(context));
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // Channels stay within 0 to 255: at x and y of 63, red and green reach 252 and
                // blue falls to 3.
                picture.setPixel(x, y, Color.rgb(x * 4, y * 4, 255 - x * 2 - y * 2));
            }
        }
        // A copy made before filtering, to show afterwards that the batch left the input's pixels
        // alone.
        Bitmap untouched = picture.copy(Bitmap.Config.ARGB_8888, false);

        List<Bitmap> results = new ArrayList<Bitmap>();
        FilterProcessor.applyFilters(picture, effects, results::add);

        assertEquals(17, results.size());
        assertTrue(picture.sameAs(untouched));
        FilterProcessor processor = new FilterProcessor(context);
        processor.setImage(picture);
        for (int i = 0; i < results.size(); i++) {
            processor.setFilter(effects.get(i));
            assertTrue(results.get(i).sameAs(processor.getFilteredBitmap()));
            assertFalse(results.get(i).sameAs(picture));
            for (int j = 0; j < i; j++) {
                assertFalse(results.get(i).sameAs(results.get(j)));
            }
        }
        // Index 6 is the InkwellEffect; the input at (40, 10) is red 160, green 40, blue 155, so
        // equal channels here come from the effect.
        int grey = results.get(6).getPixel(40, 10);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
    }
}
