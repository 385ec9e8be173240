/*
 * List adapter for CardTrackingMenuFragment's menu rows. It reads the entries from the fragment's
 * viewModel.cartItems on every call instead of keeping a copy, so the rows follow whatever that
 * field holds when the list is drawn. Each row shows the entry's icon, title and description
 * resources.
 */
package app.login.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

import app.wallet.ui.ProductViewModel;
import card.ui.CardInfoUtils;
import io.codevo.wallet.R;
import ui.adapters.BaseListAdapter;

public final class MenuItemAdapter extends BaseListAdapter {
    public final CardTrackingMenuFragment fragment;

    public MenuItemAdapter(CardTrackingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        ProductViewModel viewModel = fragment.viewModel;
        List<CardInfoUtils.ButtonStyle> list = viewModel.cartItems;
        // A null list counts as empty, so the ListView asks for no rows and getItem and getView
        // are not reached with it null.
        return list == null ? 0 : list.size();
    }

    @Override
    public final Object getItem(int position) {
        return fragment.viewModel.cartItems.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CardTrackingMenuFragment.CardMenuViewHolder holder;
        // New rows are inflated and their three views cached in a CardMenuViewHolder tag; recycled
        // rows skip this and reuse their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.menu_home_item, parent, false);
            holder = new CardTrackingMenuFragment.CardMenuViewHolder();
            holder.icon = (ImageView) AppConnectInternal.findViewById(convertView, R.id.iv_home_item);
            holder.title = (TextView) AppConnectInternal.findViewById(convertView, R.id.tv_title);
            holder.subtitle = (TextView) AppConnectInternal.findViewById(convertView, R.id.tv_sub_title);
            convertView.setTag(holder);
        }

        // Read back on both paths, so new and recycled rows are filled the same way.
        holder = (CardTrackingMenuFragment.CardMenuViewHolder) AppConnectInternal.getTag(convertView);
        CardInfoUtils.ButtonStyle item = fragment.viewModel.cartItems.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(fragment.getString(item.titleRes));
        holder.subtitle.setText(fragment.getString(item.descRes));
        return convertView;
    }
}
