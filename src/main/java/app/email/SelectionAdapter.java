/*
 * Adapter that lists a CardPickerFragment's addresses, reading options, listener and selected from
 * that fragment on every call, so changes show after notifyDataSetChanged. Each row shows the
 * address title and detail, and the background marks the selected address.
 */
package app.email;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

import token.Address;
import io.codevo.wallet.R;

public final class SelectionAdapter extends BaseAdapter {
    public final CardPickerFragment fragment;

    public SelectionAdapter(CardPickerFragment cardPickerFragment) {
        super();
        this.fragment = cardPickerFragment;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        List<Address> list = this.fragment.options;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.fragment.options.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // Row ids are simply positions, so they change if the list is reordered.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        CardPickerFragment cardPickerFragment = this.fragment;
        Address address = cardPickerFragment.options.get(i);
        CustomSelectionFragment.SelectionController selectionController = cardPickerFragment.listener;
        Address address2 = cardPickerFragment.selected;
        if (view == null) {
            // Rows are inflated with the context of the controller's host fragment, so listener
            // and its host must be set before the list is drawn.
            view = LayoutInflater.from(selectionController.host.getContext()).inflate(R.layout.list_item_vertical, viewGroup, false);
            CustomSelectionFragment.ItemViewHolder itemViewHolder = new CustomSelectionFragment.ItemViewHolder();
            itemViewHolder.title = (TextView) AppConnectInternal.findViewById(view, R.id.text);
            itemViewHolder.subtitle = (TextView) AppConnectInternal.findViewById(view, R.id.text2);
            view.setTag(itemViewHolder);
        } else {
            selectionController.getClass();
        }
        CustomSelectionFragment.ItemViewHolder itemViewHolder2 = (CustomSelectionFragment.ItemViewHolder) AppConnectInternal.getTag(view);
        itemViewHolder2.title.setText(address.getTitle());
        itemViewHolder2.subtitle.setText(address.getDetail());
        int backgroundRes = R.drawable.line_pin_odd;
        // The match is by reference: the selected address gets the even-row background and every
        // other row the odd-row one. Example: with three options where selected is the second
        // object, only row 1 gets the even background.
        if (address2 == address) {
            backgroundRes = R.drawable.line_pin_even;
        }
        view.setBackgroundResource(backgroundRes);
        return view;
    }
}
