package elvevik.dslrcamera.blurcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** The sideways list of frames and brushes: an AdapterView that scrolls sideways. */
public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
