/*
 * Binds campaign items as clickable text rows with a trailing icon, forwarding each row click to
 * an optional ItemActionListener. onCreateViewHolder finds the title and icon once per holder.
 * onBindViewHolder sets the title, shows the icon and attaches a fresh click listener each time.
 * The listener is fixed at construction and may be null, in which case clicks are only recorded.
 */
package app.campaign.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.R;
import app.ui.common.ItemActionListener;
import binding.FilterableAdapter;
import app.campaign.model.CampaignItem;
import model4.LoadState;
import views.ViewInflater;

public final class ClickableListAdapter
        extends FilterableAdapter<CampaignItem, RecyclerView.ViewHolder> {
    /**
     * May be null; clicks then only reach the click-event collector.
     */
    public final ItemActionListener<RecyclerView.ViewHolder> listener;

    public ClickableListAdapter(ItemActionListener<RecyclerView.ViewHolder> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position) {
        CampaignItem item = items.get(position);
        ClickableViewHolder casted = (ClickableViewHolder) holder;
        casted.title.setText(item.getTitle());
        // Visibility is set on every bind rather than left to the layout.
        casted.icon.setVisibility(View.VISIBLE);

        // A new listener replaces the previous one on each bind, so a reused holder reports the
        // position captured at its latest bind.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is reported to AppConnectInternal before the listener runs, and even
                // when no listener is set.
                AppConnectInternal.collectButtonClickEvent(view);
                if (ClickableListAdapter.this.listener != null) {
                    ClickableListAdapter.this.listener.onItemClick(holder, position);
                }
            }
        };
        casted.itemView.setOnClickListener(listener);
    }

    @Override
    public void onFilterChanged(LoadState state) {
        // Noop
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup container,
            int type) {
        View itemView = ViewInflater.inflate(container, R.layout.card_2, container, false);
        ClickableViewHolder item = new ClickableViewHolder(itemView);
        item.title = (TextView) AppConnectInternal.findViewById(itemView, R.id.row_item_title);
        item.icon = (ImageView) AppConnectInternal.findViewById(itemView, R.id.listit_trail);
        LinearLayout rowContainer = (LinearLayout) AppConnectInternal.findViewById(itemView, R.id.row_item_container);
        return item;
    }

    /**
     * Fields are filled in onCreateViewHolder.
     */
    public final class ClickableViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;

        public ClickableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
