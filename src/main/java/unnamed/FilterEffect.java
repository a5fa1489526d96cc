package unnamed;

import android.content.Context;
import android.graphics.ColorMatrix;

/**
 * The base of every effect: a colour treatment held as a 4x5 colour matrix. Each effect builds
 * its own in its constructor from a few steps, applied in the order they are called.
 */
public class FilterEffect {
    private final ColorMatrix matrix = new ColorMatrix();

    public FilterEffect(Context context) {
    }

    /** 0 gives grey, 1 keeps the colours, above 1 makes them stronger. */
    protected final void saturation(float amount) {
        ColorMatrix step = new ColorMatrix();
        step.setSaturation(amount);
        matrix.postConcat(step);
    }

    /** Above 1 spreads the tones away from mid grey, below 1 draws them together. */
    protected final void contrast(float amount) {
        float offset = 128f * (1f - amount);
        matrix.postConcat(new ColorMatrix(new float[]{
                amount, 0, 0, 0, offset,
                0, amount, 0, 0, offset,
                0, 0, amount, 0, offset,
                0, 0, 0, 1, 0}));
    }

    /** Scales each channel: a tint, warm when red leads, cool when blue does. */
    protected final void scale(float red, float green, float blue) {
        ColorMatrix step = new ColorMatrix();
        step.setScale(red, green, blue, 1f);
        matrix.postConcat(step);
    }

    /** Adds to each channel: lifts the shadows (a fade) or shifts the colour. */
    protected final void shift(float red, float green, float blue) {
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, red,
                0, 1, 0, 0, green,
                0, 0, 1, 0, blue,
                0, 0, 0, 1, 0}));
    }

    /** One ARGB pixel through the treatment. */
    int apply(int color) {
        float[] m = matrix.getArray();
        int a = color >>> 24;
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        return (clamp(m, 15, r, g, b, a) << 24) | (clamp(m, 0, r, g, b, a) << 16)
                | (clamp(m, 5, r, g, b, a) << 8) | clamp(m, 10, r, g, b, a);
    }

    private static int clamp(float[] m, int row, int r, int g, int b, int a) {
        float value = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
