/*
 * Shows a titled list of ItemInfo entries. items, listener and an optional title are set on the
 * instance before it is shown. OptionAdapter draws the rows, and a tap writes the chosen item to
 * the listener's owner and closes the picker.
 */
package app.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.databinding.ListBindingBase;
import app.item.ItemInfo;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

public class OptionPickerFragment<T> extends NavigableFragment {

    /**
     * Read by the adapter for counts and rows and by the tap listener by position.
     */
    public ArrayList<ItemInfo> items;
    public OptionListener<T> listener;
    public String title;
    public ListBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListBindingBase) BindingInflater.inflate(inflater, R.layout.list_binding, container, false, this);

        // Without a title, the generic select string is shown.
        setTitle(title == null ? getString(R.string.select) : title);

        OptionAdapter adapter = new OptionAdapter(OptionPickerFragment.this);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new ChooseItemListener(OptionPickerFragment.this));
        // A list view holds a single item click listener, so this SelectItemListener replaces the
        // ChooseItemListener set just above and is the one that handles taps.
        binding.listView.setOnItemClickListener(new SelectItemListener(OptionPickerFragment.this));

        return binding.getRoot();
    }

    // ViewHolder pattern
    public final static class OptionViewHolder {
        /**
         * Filled once per inflated row by OptionAdapter.
         */
        public TextView titleView;
        public TextView subtitleView;
    }

    /**
     * Declares no methods; the tap listeners cast it to
     * ShowListSheetClickListener.SheetOptionListener to reach the owning sheet.
     */
    public interface OptionListener<T> {
    }

}
