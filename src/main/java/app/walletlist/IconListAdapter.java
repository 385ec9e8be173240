/*
 * RecyclerView adapter over the InfoItem entries held in FilterableAdapter's items list.
 * onCreateViewHolder inflates a row binding and caches its icon, title and date views in an
 * IconHolder. onBindViewHolder fills those views from the item at the given position.
 */
package app.walletlist;

import app.creditcard.application.UiHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import binding.FilterableAdapter;

import card.application.InfoItem;

import io.codevo.wallet.common.util.DateFormatType;

import app.databinding.BaseBinding;

public final class IconListAdapter extends FilterableAdapter<InfoItem, RecyclerView.ViewHolder> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter receives is created by its own
        // onCreateViewHolder.
        IconHolder iconHolder = (IconHolder) holder;
        InfoItem info = this.items.get(position);
        if (info.getIconName() != null) {
            // getIdentifier looks up a drawable resource by the item's icon name in the app's own
            // package and returns 0 when no drawable has that name.
            int ligth = iconHolder.icon.getContext().getResources().getIdentifier(info.getIconName(), "drawable", iconHolder.icon.getContext().getPackageName());
            iconHolder.icon.setImageResource(ligth);
        } else {
            // Holders are recycled, so the icon must be cleared explicitly or the previous row's
            // image would stay visible.
            iconHolder.icon.setImageDrawable(null);
        }
        iconHolder.title.setText(info.getDescription());
        iconHolder.date.setText(DateFormatType.ddMMyyyyDelimiterWithSlash.format(info.getDate()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        BaseBinding binding = (BaseBinding) UiHelper.inflateBinding(parent, 2131493322, parent, false);
        IconHolder holder = new IconHolder(binding.getRoot());
        View itemView = binding.getRoot();
        holder.icon = (ImageView) AppConnectInternal.findViewById(itemView, 2131297283);
        holder.title = (TextView) AppConnectInternal.findViewById(itemView, 2131297282);
        holder.date = (TextView) AppConnectInternal.findViewById(itemView, 2131297281);
        return holder;
    }

    /**
     * The fields are assigned once in onCreateViewHolder, right after construction, and only read
     * during binding.
     */
    public final class IconHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public ImageView icon;
        public TextView title;

        public IconHolder(View itemView) {
            super(itemView);
        }
    }
}
