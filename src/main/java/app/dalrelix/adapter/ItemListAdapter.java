/*
 * ListView adapter that shows each Order through a data-binding layout. It reuses row views and
 * keeps each row's binding in the view tag.
 */
package app.dalrelix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.card4.Order;
import app.databinding.ValueBinding2;

import java.util.List;

public final class ItemListAdapter extends BaseAdapter {
    public final List<Order> items;

    public ItemListAdapter(List<Order> list) {
        this.items = list;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ValueBinding2 valueBinding;
        if (view == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            valueBinding = (ValueBinding2) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131493409, viewGroup, false, null);
            View view2 = valueBinding.getRoot();
            view2.setTag(valueBinding);
            view = view2;
        } else {
            // recycled rows keep their binding in the tag and are rebound to the current item
            valueBinding = (ValueBinding2) view.getTag();
        }
        valueBinding.setViewModel(this.items.get(i));
        // Applies the new view model at once, so a recycled row does not show its previous item
        // until the next frame.
        valueBinding.executePendingBindings();
        return view;
    }
}
