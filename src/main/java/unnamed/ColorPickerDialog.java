/*
 * Builds a colour picker dialog in code: a swatch above labelled sliders, one per channel, each
 * editing its own byte of a single ARGB int. Every slider move rewrites that byte and repaints the
 * swatch, so the swatch always shows the colour OK will hand over. The Cancel button, a back press
 * and a touch outside the dialog all reach the listener's onCancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Picks a colour: a swatch over red, green and blue sliders (and alpha when it is offered),
 * starting from the given colour. OK hands the colour to the listener; cancel tells it so.
 */
public class ColorPickerDialog extends AlertDialog {
    public interface OnColorPickedListener {
        void onCancel(ColorPickerDialog picker);

        void onColorPicked(ColorPickerDialog picker, int color);
    }

    private final View swatch;
    private int color;

    public ColorPickerDialog(Context context, int initialColor, boolean alphaOffered, final OnColorPickedListener listener) {
        super(context);
        setTitle("Pick a colour");
        color = initialColor;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(24, 16, 24, 16);
        swatch = new View(context);
        swatch.setBackgroundColor(color);
        content.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 64));
        String[] names = {"Red", "Green", "Blue", "Alpha"};
        // These are bit positions in an ARGB int: red bits 16-23, green 8-15, blue 0-7, alpha
        // 24-31. Alpha comes last, so leaving it out only drops the loop's final pass.
        int[] shifts = {16, 8, 0, 24};
        for (int i = 0; i < (alphaOffered ? 4 : 3); i++) {
            final int shift = shifts[i];
            TextView label = new TextView(context);
            label.setText(names[i]);
            content.addView(label);
            SeekBar slider = new SeekBar(context);
            slider.setMax(255);
            // Each slider starts at its channel's byte. For 0x80FF4020 with shift 8, (color >>> 8)
            // & 0xff is 0x40.
            slider.setProgress((color >>> shift) & 0xff);
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // This clears the channel's byte and ORs in the new progress. setMax(255)
                    // keeps the progress within one byte, so it never spills into a neighbouring
                    // channel. When alpha is not offered, initialColor's alpha byte passes through
                    // unchanged.
                    color = (color & ~(0xff << shift)) | (progress << shift);
                    swatch.setBackgroundColor(color);
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            content.addView(slider);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        setView(scroll);
        setButton(BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                listener.onColorPicked(ColorPickerDialog.this, color);
            }
        });
        setButton(BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel(ColorPickerDialog.this);
            }
        });
        // A back press or a touch outside the dialog cancels it without any button click, so this
        // keeps the listener informed in those cases too.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                listener.onCancel(ColorPickerDialog.this);
            }
        });
    }
}
