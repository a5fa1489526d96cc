/*
 * Fills a list with one cell per typeface, each showing the sample text Abc in white, so the faces
 * can be compared side by side.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/** One sample text cell in each typeface. */
public class FontAdapter extends ItemAdapter<Typeface> {
    public FontAdapter(Context context, ArrayList<Typeface> fonts) {
        super(context, fonts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView. Every property is set again below,
        // so a reused cell shows its own position's typeface.
        TextView sample = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        sample.setText("Abc");
        sample.setTextColor(Color.WHITE);
        sample.setTextSize(22);
        sample.setGravity(Gravity.CENTER);
        sample.setPadding(4, 12, 4, 12);
        sample.setTypeface(items.get(position));
        return sample;
    }
}
