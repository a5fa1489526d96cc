/*
 * Fills every field of CipherState with seeded random values, runs each transform over one zeroed
 * 16-byte block, and checks that chosen fields then equal bitwise formulas of the fields they are
 * built from. A second block must change the fields, after which the fields of the first run are
 * put back for the checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

public class BlockTransformsTest {
    /**
     * Every declared field is read and written as a long through reflection, and this one array
     * serves both reading and restoring, so indexes pair up whatever order it holds.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static long[] words(CipherState state) throws IllegalAccessException {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getLong(state);
        }
        return values;
    }

    /** Runs the transform on random words; checks what it leaves, and that a second run moves on. */
    private static CipherState run(Function<CipherState, BlockTransform> build) throws IllegalAccessException {
        CipherState state = new CipherState();
        // Seed 7 gives the same starting words on every run, so a failure repeats.
        Random random = new Random(7);
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        BlockTransform transform = build.apply(state);
        // The words are read straight from state afterwards, so the transform must change them in
        // place.
        transform.processBlock(new byte[16], new byte[16]);
        long[] once = words(state);
        transform.processBlock(new byte[16], new byte[16]);
        assertFalse(Arrays.equals(once, words(state)));
        // Back to the words of the first run, for the caller to check.
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, once[i]);
        }
        return state;
    }

    @Test
    public void eachTransformLeavesTheWordsItsCommentsStateAndIsNotIdempotent() throws Exception {
        CipherState s = run(StateTransform::new);
        // Bit by bit, with N of 1100 and F of 1010, bt must be 0100, bo 1000 and aN 0110.
        assertEquals(s.N & ~s.F, s.bt);
        assertEquals(s.N & ~s.F, s.bv);
        assertEquals(s.N & s.F, s.bo);
        assertEquals(s.N & s.F, s.W);
        assertEquals(s.F ^ s.N, s.aN);

        s = run(BitslicedTransform::new);
        assertEquals(s.bs | s.bK, s.cc);
        assertEquals(~s.bK, s.U);

        s = run(SerpentSboxStep::new);
        assertEquals((s.wire53 | s.wire45) & ~s.wire29, s.wire113);
        assertEquals(s.wire53 & ~s.wire45, s.wire89);
        assertEquals(s.wire45 & ~s.wire53, s.wire157);
        assertEquals(s.wire45 | s.wire29, s.wire103);

        s = run(StatePermutation::new);
        assertEquals(s.s35 & ~s.s19, s.s112);
        assertEquals(s.s112 & ~s.s27, s.s164);
        assertEquals(s.s97 ^ (s.s27 | s.s35), s.s151);
        assertEquals(s.s151 | s.s57, s.s130);
        assertEquals(s.s57 & ~(s.s35 & ~s.s27), s.s13);

        s = run(BitslicedBlockTransform::new);
        assertEquals(s.x108 & s.x93 & ~s.x132, s.x94);

        s = run(RoundTransform::new);
        assertEquals(s.slice4 ^ (s.slice26 & ~s.slice181), s.slice177);
        assertEquals(s.slice181 & ~s.slice26, s.slice127);
    }
}
