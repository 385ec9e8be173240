/*
 * Shows campaigns as image cards in a RecyclerView, with one extra loading row at the end while
 * loading is true. View type 0 is a campaign row and type 1 is the loading row, and
 * getItemViewType, onCreateViewHolder and getItemId all treat any position past the last campaign
 * as that loading row. Binding a campaign row schedules an impression event through the base class
 * and sets click and long click listeners that call listener when it is set. onFilterChanged sets
 * loading from the load state and redraws the whole list.
 */
package app.campaign.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.wallet.navigation.TagManagerTracker;
import app.databinding.ImageCardBinding;
import app.actions.CampaignViewHolder;
import io.codevo.wallet.model.home.Campaign;
import app.ui.common.ItemActionListener;
import app.listitem.LoadingItemViewHolder;
import model4.LoadState;
import app.creditcard.application.UiHelper;

public final class ArLocationCampaignAdapter extends CampaignAdapterBase<RecyclerView.ViewHolder> {

    /**
     * When true, getItemCount adds one trailing row; onFilterChanged sets it and refreshes the
     * list.
     */
    public boolean loading;
    /**
     * Copied into each holder's available flag on every bind, replacing the true set when the
     * holder was created.
     */
    public boolean showSeparator;

    /**
     * May be null, in which case clicks and long clicks reach nothing beyond the click event
     * collection.
     */
    public ItemActionListener<CampaignViewHolder> listener;

    @Override
    public int getItemViewType(int position) {
        // Only the trailing loading row can sit at or past items.size(); e.g. with 3 campaigns
        // while loading, position 3 gives type 1.
        if (position >= items.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (loading ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof CampaignViewHolder) {
            final CampaignViewHolder viewHolder = (CampaignViewHolder) baseViewHolder;
            // The campaign is read by the holder's adapter position, and the click listeners below
            // report that same captured value.
            final int adapterPosition = viewHolder.getAdapterPosition();
            Campaign campaign = items.get(adapterPosition);
            // Cancels any impression still pending for this holder and schedules a new one for
            // this campaign.
            scheduleImpressionTrack(viewHolder, campaign);
            viewHolder.available = showSeparator;
            viewHolder.bind(campaign);
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    if (ArLocationCampaignAdapter.this.listener != null) {
                        ArLocationCampaignAdapter.this.listener.onItemClick(viewHolder, adapterPosition);
                    }
                }
            });
            baseViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    if (ArLocationCampaignAdapter.this.listener != null) {
                        ArLocationCampaignAdapter.this.listener.onItemLongClick(viewHolder, adapterPosition);
                    }
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        if (position >= items.size()) {
            // Long.MIN_VALUE gives the loading row an id of its own, apart from the campaign
            // codes.
            return Long.MIN_VALUE;
        }

        return items.get(position).getCampaignCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {

        // The tracker is fetched from the first parent's context; impression runnables send
        // nothing while it is null.
        if (tracker == null) {
            tracker = TagManagerTracker.getInstance(viewGroup.getContext());
        }

        if (itemType == 1) {
            return LoadingItemViewHolder.create(viewGroup.getContext());
        }

        // Inflated unattached so the parent only supplies layout parameters; the root first
        // listens to the holder itself, and the listeners set in onBindViewHolder then replace
        // those on the same view.
        ImageCardBinding viewBinding = (ImageCardBinding) UiHelper.inflateBinding(viewGroup, 2131492941, viewGroup, false);
        CampaignViewHolder viewHolder = new CampaignViewHolder(viewBinding.getRoot());
        viewHolder.transitionHelper = viewHolder.new CampaignTransition();
        viewHolder.expanded = false;
        viewHolder.available = true;
        viewBinding.getRoot().setOnClickListener(viewHolder);
        viewBinding.getRoot().setOnLongClickListener(viewHolder);
        viewHolder.cardView = viewBinding.card;
        viewHolder.titleView = viewBinding.label;
        viewHolder.bannerView = viewBinding.icon;
        viewHolder.menuButton = null;

        return viewHolder;
    }

    @Override
    public void onFilterChanged(LoadState loadState) {
        // Any state other than LOADING hides the loading row; a full refresh is used because the
        // row count changes.
        loading = loadState == LoadState.LOADING;
        notifyDataSetChanged();
    }

    @Override
    public String getCampaignViewType(RecyclerView.ViewHolder viewHolder) {
        // Sent as the CampaignViewType parameter of each impression event from this adapter.
        return "Ar Location Campaign Summary";
    }
}
