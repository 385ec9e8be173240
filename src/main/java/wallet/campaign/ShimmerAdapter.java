/*
 * Feeds a RecyclerView with campaign banner cards, a loading shimmer row or a placeholder row,
 * chosen by the load state stored through onFilterChanged. READY shows one card of view type 1 per
 * entry of items, LOADING one shimmer row of type 2, NO_DATA or FAILED one placeholder of type 3,
 * and any other state, null included, no rows. onCreateViewHolder inflates the layout for the type
 * and wires the holder, and onBindViewHolder fills cards or starts the shimmer animation. Cards
 * whose model is in selectedItems are bound with isLoading set.
 */
package wallet.campaign;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.creditcard.application.UiHelper;
import app.databinding.CampaignCardBinding;
import app.ui.campaign.CampaignViewHolder;
import app.ui.common.SelectionCallback;
import binding.FilterableAdapter;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;
import io.supercharge.shimmerlayout.ShimmerLayout;
import views.ViewInflater;
import model4.LoadState;

import java.util.List;

public final class ShimmerAdapter extends FilterableAdapter<WorldPayCampaignModel, RecyclerView.ViewHolder> {

    /** Click Listener */
    public SelectionCallback clickListener;

    /** State */
    public LoadState state;

    /** Selection Listener */
    public CampaignViewHolder.OnCampaignSelectListener actionListener;

    /** Selected Items */
    public List<WorldPayCampaignModel> selectedItems;

    @Override
    public int getItemCount() {
        // The field is read once into a local so that every branch tests the same value.
        LoadState state = this.state;
        if (state == LoadState.READY) {
            return items.size();
        } else if (state == LoadState.LOADING) {
            return 1;
        } else if (state == LoadState.NO_DATA || state == LoadState.FAILED) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        LoadState state = this.state;
        // Position is not consulted: in LOADING, NO_DATA and FAILED the count is one, so the lone
        // row takes the type of the state.
        if (state == LoadState.NO_DATA || state == LoadState.FAILED) {
            return 3;
        } else if (state == LoadState.LOADING) {
            return 2;
        } else if (state == LoadState.READY) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cards get their model by position from items, while the shimmer row starts its animation
        // on every bind, including rebinding after recycling.
        if (holder instanceof CampaignViewHolder) {
            final WorldPayCampaignModel campaign = items.get(position);
            final CampaignViewHolder campaignHolder = (CampaignViewHolder) holder;
            // Set on both branches because recycled holders keep the flag from the item they
            // showed before.
            if (selectedItems != null && selectedItems.contains(campaign)) {
                campaignHolder.isLoading = true;
            } else {
                campaignHolder.isLoading = false;
            }
            campaignHolder.selectListener = actionListener;
            campaignHolder.bind(campaign, true);
        } else if (holder instanceof ShimmerViewHolder) {
            ((ShimmerViewHolder) holder).shimmerLayout.startShimmerAnimation();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) { // LoadState.READY
            final CampaignCardBinding binding = (CampaignCardBinding) UiHelper.inflateBinding(parent, 2131493412, parent, false);
            final SelectionCallback clickListener = this.clickListener;
            holder = new CampaignViewHolder(binding.getRoot());
            final CampaignViewHolder campaignHolder = (CampaignViewHolder) holder;
            campaignHolder.isLoading = false;
            campaignHolder.isBanner = true;
            // The binding is handed to the holder as its banner listener, and clicks on the root
            // view go to the holder itself.
            campaignHolder.bannerListener = binding;
            campaignHolder.clickListener = clickListener;
            binding.getRoot().setOnClickListener(campaignHolder);
            campaignHolder.imageView = binding.imageView;
            campaignHolder.titleView = binding.descriptionView;
            campaignHolder.endDateView = binding.endDateView;
            campaignHolder.buyButton = binding.walletButton;
        } else if (viewType == 2) { // LoadState.LOADING
            final View view = ViewInflater.inflate(parent, 2131493415, parent, false);
            // The shimmer layout is looked up in the inflated view so that onBindViewHolder can
            // start its animation.
            holder = new ShimmerViewHolder(view);
            ((ShimmerViewHolder) holder).shimmerLayout = (ShimmerLayout) AppConnectInternal.findViewById(view, 2131298524);
            AppConnectInternal.findViewById(view, 2131296707);
        } else if (viewType == 3) { // LoadState.NO_DATA or LoadState.FAILED
            final View view = ViewInflater.inflate(parent, 2131493411, parent, false);
            // The placeholder holder keeps no reference to its views, and onBindViewHolder matches
            // neither of its branches, so this row stays as inflated.
            holder = new PlaceholderViewHolder(view);
            final ImageView imageView = (ImageView) AppConnectInternal.findViewById(view, 2131296660);
            final TextView titleView = (TextView) AppConnectInternal.findViewById(view, 2131296661);
        }
        return holder;
    }

    @Override
    public void onFilterChanged(LoadState state) {
        this.state = state;
    }

    /** The view holder shown when there is no data */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }

    /** The view holder of the loading placeholder */
    public final class ShimmerViewHolder extends RecyclerView.ViewHolder {

        /** Shimmer Layout */
        public ShimmerLayout shimmerLayout;

        /**
         * Being a non-static inner class, each instance carries a reference to the ShimmerAdapter
         * that created it.
         */
        public ShimmerViewHolder(View view) {
            super(view);
        }
    }
}
