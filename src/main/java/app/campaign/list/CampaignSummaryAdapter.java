/*
 * Shows campaign summary cards with an end date, action button and selection state, plus one
 * loading row at the end while loading is true. Ids are stable and come from campaign codes, a
 * campaign row schedules an impression event when bound, and a row is marked busy when its
 * campaign is in selectedItems. Clicks and long clicks go to listener, while the selection
 * listener is handed to each holder when it is created. The load state changes through
 * setLoadState, which refreshes only on a real change, or through onFilterChanged, which always
 * refreshes.
 */
package app.campaign.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.ArrayList;
import java.util.List;

import app.wallet.navigation.TagManagerTracker;
import app.databinding.CampaignEndDateBinding;
import app.actions.CampaignViewHolder;
import io.codevo.wallet.model.home.Campaign;
import app.ui.common.ItemActionListener;
import app.listitem.LoadingItemViewHolder;
import model4.LoadState;
import app.creditcard.application.UiHelper;

public final class CampaignSummaryAdapter extends CampaignAdapterBase<RecyclerView.ViewHolder> {

    /**
     * When true, getItemCount adds one trailing loading row.
     */
    public boolean loading = false;
    /**
     * Copied into each holder's available flag on every bind.
     */
    public boolean showSeparator = true;
    /**
     * Matched with contains, so a row is busy only when an equal Campaign is in this list; a null
     * list marks no row busy.
     */
    public List<Campaign> selectedItems = new ArrayList<>();

    public final ItemActionListener<CampaignViewHolder> listener;
    public final CampaignViewHolder.CampaignSelectListener itemListener;

    public CampaignSummaryAdapter(ItemActionListener<CampaignViewHolder> listener, CampaignViewHolder.CampaignSelectListener campaignSelected) {
        this.listener = listener;
        this.itemListener = campaignSelected;
        // With stable ids, RecyclerView uses getItemId to match rows across refreshes, so campaign
        // codes must be distinct.
        setHasStableIds(true);
        items = new ArrayList<>();
    }

    /** The loading row is shown while the campaigns load. */
    public final void setLoadState(LoadState loadState) {
        boolean nowLoading = loadState == LoadState.LOADING;
        // Skips the refresh when the state is unchanged, e.g. a second LOADING in a row.
        if (nowLoading != loading) {
            loading = nowLoading;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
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
    public long getItemId(int position) {
        // Only the loading row lies past the items, and it gets Long.MIN_VALUE as its id.
        if (position >= items.size()) {
            return Long.MIN_VALUE;
        }

        return items.get(position).getCampaignCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof CampaignViewHolder) {
            final CampaignViewHolder viewHolder = (CampaignViewHolder) baseViewHolder;
            final int adapterPosition = viewHolder.getAdapterPosition();
            Campaign campaign = items.get(adapterPosition);
            // Cancels this holder's earlier impression and schedules one for the campaign now
            // bound.
            scheduleImpressionTrack(viewHolder, campaign);
            viewHolder.available = showSeparator;
            // Set before bind so the holder can show the selection while binding.
            viewHolder.busy = selectedItems != null && selectedItems.contains(campaign);
            viewHolder.bind(campaign);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    if (CampaignSummaryAdapter.this.listener != null) {
                        CampaignSummaryAdapter.this.listener.onItemClick(viewHolder, adapterPosition);
                    }
                }
            });
            baseViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    if (CampaignSummaryAdapter.this.listener != null) {
                        CampaignSummaryAdapter.this.listener.onItemLongClick(viewHolder, adapterPosition);
                    }
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
        }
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

        // Inflated unattached so the parent only supplies layout parameters.
        CampaignEndDateBinding viewBinding = (CampaignEndDateBinding) UiHelper.inflateBinding(viewGroup, 2131492940, viewGroup, false);
        CampaignViewHolder viewHolder = new CampaignViewHolder(viewBinding.getRoot());
        viewHolder.transitionHelper = viewHolder.new CampaignTransition();
        viewHolder.expanded = false;
        viewHolder.available = true;
        viewHolder.metaBinder = viewBinding;
        // The holder listens to its own root first; the listeners set in onBindViewHolder replace
        // these on the same view.
        viewBinding.getRoot().setOnClickListener(viewHolder);
        viewBinding.getRoot().setOnLongClickListener(viewHolder);
        viewHolder.endDateView = viewBinding.endDateView;
        viewHolder.cardView = viewBinding.cardView;
        viewHolder.titleView = viewBinding.titleText;
        viewHolder.bannerView = viewBinding.icon;
        viewHolder.actionButton = viewBinding.actionButton;
        viewHolder.trackingView = viewBinding.trackingView;
        viewHolder.loadingView = viewBinding.loadingView;
        viewHolder.footerView = viewBinding.container;
        viewHolder.menuButton = null;
        // The holder's selection callbacks reach the campaignSelected listener given to the
        // constructor.
        viewHolder.listener = itemListener;

        return viewHolder;
    }

    @Override
    public void onFilterChanged(LoadState loadState) {
        // Unlike setLoadState, this refreshes even when the state has not changed.
        loading = loadState == LoadState.LOADING;
        notifyDataSetChanged();
    }

    @Override
    public String getCampaignViewType(RecyclerView.ViewHolder viewHolder) {
        // Sent as the CampaignViewType parameter of each impression event from this adapter.
        return "Campaign Summary";
    }
}
