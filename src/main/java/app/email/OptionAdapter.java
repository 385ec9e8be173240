/*
 * Feeds an OptionPickerFragment's items into its list, reading the fragment's items field on every
 * call instead of keeping its own copy. Rows use the picker_middle_item layout with a title and
 * subtitle taken from each ItemInfo, and each row keeps its OptionViewHolder as the view tag.
 */
package app.email;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.item.ItemInfo;
import io.codevo.wallet.R;
import ui.adapters.BaseListAdapter;

// Adapter class
public final class OptionAdapter extends BaseListAdapter {
    public final OptionPickerFragment fragment;

    public OptionAdapter(OptionPickerFragment fr) {
        fragment = fr;
    }

    @Override
    public int getCount() {
        // A null items list counts as empty, so the list shows no rows.
        return fragment.items == null ? 0 : fragment.items.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionPickerFragment.OptionViewHolder holder;

        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.picker_middle_item, parent, false);

            holder = new OptionPickerFragment.OptionViewHolder();
            holder.titleView = (TextView) AppConnectInternal.findViewById(convertView, R.id.item_title);
            holder.subtitleView = (TextView) AppConnectInternal.findViewById(convertView, R.id.item_subtitle);
            convertView.setTag(holder);
        }
        holder = (OptionPickerFragment.OptionViewHolder) AppConnectInternal.getTag(convertView);

        // Entries are cast to ItemInfo, the element type of the fragment's items list.
        ItemInfo item = (ItemInfo) fragment.items.get(position);
        holder.titleView.setText(item.getItemParentText());
        holder.subtitleView.setText(item.getItemSubText());
        return convertView;
    }
}
