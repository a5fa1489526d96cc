package unnamed;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/** An adapter over a list of items; each kind of list says how an item looks in getView. */
abstract class ItemAdapter<T> extends BaseAdapter {
    final Context context;
    final List<T> items;

    ItemAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
