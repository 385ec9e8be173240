package ui.adapters;

import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

/**
 * Base of the list adapters of the selection and search screens: rows are identified by their
 * position; an adapter that filters its rows (the searchable lists) returns its own Filter, the
 * others have none.
 */
public abstract class BaseListAdapter extends BaseAdapter implements Filterable {

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
