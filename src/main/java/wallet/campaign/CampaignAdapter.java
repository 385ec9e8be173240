/*
 * Feeds a RecyclerView with campaign cards or a single message row, chosen by the load state
 * stored through onFilterChanged. In READY each entry of items becomes a card of view type 1; in
 * NO_DATA or FAILED one row of type 2 shows the message text; any other state, null included,
 * shows no rows. onCreateViewHolder inflates the layout for the type and copies the binding's
 * views into the holder, and onBindViewHolder then fills them for a position. Cards whose model is
 * in selectedItems are bound with isLoading set.
 */
package wallet.campaign;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.creditcard.application.UiHelper;
import app.databinding.CampaignCardBinding2;
import app.databinding.TitleBinding2;
import app.ui.campaign.CampaignViewHolder;
import app.ui.common.SelectionCallback;
import binding.FilterableAdapter;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;
import model4.LoadState;

import java.util.List;

public final class CampaignAdapter extends FilterableAdapter<WorldPayCampaignModel, RecyclerView.ViewHolder> {

    /** Click Listener */
    public SelectionCallback clickListener;

    /** State */
    public LoadState state;

    /** View Message */
    public String message;

    /** Selection Listener */
    public CampaignViewHolder.OnCampaignSelectListener actionListener;

    /** Selected Items */
    public List<WorldPayCampaignModel> selectedItems;

    @Override
    public int getItemCount() {
        // Comparing with == lets a null state fall through to the empty case instead of throwing.
        if (state == LoadState.READY) {
            return items.size();
        } else if (state == LoadState.NO_DATA || state == LoadState.FAILED) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is not consulted: every row in a given state shares one type, which matches the
        // count returned above.
        if (state == LoadState.NO_DATA || state == LoadState.FAILED) {
            return 2;
        } else if (state == LoadState.READY) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CampaignViewHolder) {
            final WorldPayCampaignModel campaign = items.get(position);
            final CampaignViewHolder campaignHolder = (CampaignViewHolder) holder;
            // Membership uses the model's equals; the flag is set on both branches because holders
            // are reused and would otherwise keep the previous item's value.
            if (selectedItems != null && selectedItems.contains(campaign)) {
                campaignHolder.isLoading = true;
            } else {
                campaignHolder.isLoading = false;
            }
            campaignHolder.selectListener = actionListener;
            campaignHolder.bind(campaign, false);
        } else if (holder instanceof MessageViewHolder) {
            final MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            messageViewHolder.binding.titleText.setText(message);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) { // LoadState.READY
            final CampaignCardBinding2 binding = (CampaignCardBinding2) UiHelper.inflateBinding(parent, 2131493414, parent, false);
            final SelectionCallback callback = clickListener;
            holder = new CampaignViewHolder(binding.getRoot());
            final CampaignViewHolder campaignHolder = (CampaignViewHolder) holder;
            campaignHolder.isLoading = false;
            campaignHolder.isBanner = true;
            campaignHolder.thumbnailListener = binding;
            campaignHolder.clickListener = callback;
            // The card root sends its clicks to the holder itself, and the holder's view fields
            // are taken from this binding so that bind can fill them later.
            binding.getRoot().setOnClickListener(campaignHolder);
            campaignHolder.imageView = binding.imageView;
            campaignHolder.titleView = binding.titleText;
            campaignHolder.endDateView = binding.endDateView;
            campaignHolder.buyButton = binding.actionButton;
        } else if (viewType == 2) { // LoadState.NO_DATA or LoadState.FAILED
            final TitleBinding2 binding = (TitleBinding2) UiHelper.inflateBinding(parent, 2131493413, parent, false);
            holder = new MessageViewHolder(binding.getRoot());
            ((MessageViewHolder) holder).binding = binding;
        }
        return holder;
    }

    @Override
    public void onFilterChanged(LoadState state) {
        this.state = state;
    }

    /** The view holder showing a message when there is no data */
    public static final class MessageViewHolder extends RecyclerView.ViewHolder {

        /** Binding */
        public TitleBinding2 binding;

        public MessageViewHolder(View view) {
            super(view);
        }
    }
}
