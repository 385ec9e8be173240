/*
 * Shows plain strings as title-only rows in the shared campaign row layout, with the icon, badge
 * and second text line hidden on every bind; the list and count come from FilterableAdapter.
 */
package app.campaign.list;

import io.codevo.wallet.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import binding.FilterableAdapter;
import views.ViewInflater;

public final class TitleAdapter extends FilterableAdapter<String, RecyclerView.ViewHolder> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            // Items are raw strings, so the title is the item itself with no formatting.
            String title = this.items.get(position);
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.iconView.setVisibility(View.GONE);
            titleHolder.badgeView.setVisibility(View.GONE);
            titleHolder.titleView.setText(title);
            // The second line is the layout's typeView, which CardInfoAdapter shows for its own
            // rows, so it is hidden here on each bind.
            titleHolder.subtitleView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.layout_campaign, viewGroup, false);
        TitleHolder titleHolder = new TitleHolder(view);
        // Views are found once per inflated row and kept on the holder.
        titleHolder.iconView = (ImageView) AppConnectInternal.findViewById(view, R.id.iconView);
        titleHolder.titleView = (AppCompatTextView) AppConnectInternal.findViewById(view, R.id.titleView);
        titleHolder.badgeView = (ImageView) AppConnectInternal.findViewById(view, R.id.badgeView);
        AppConnectInternal.findViewById(view, R.id.dimmerView);
        // typeView is kept under the subtitleView name and is only ever hidden in this adapter.
        titleHolder.subtitleView = (AppCompatTextView) AppConnectInternal.findViewById(view, R.id.typeView);
        return titleHolder;
    }

    public final class TitleHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        public ImageView iconView;
        public ImageView badgeView;
        public AppCompatTextView subtitleView;

        public TitleHolder(View view) {
            super(view);
        }
    }
}
