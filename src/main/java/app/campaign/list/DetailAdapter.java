/*
 * Binds Campaign items into data-bound card rows whose behavior lives in CampaignViewHolder.
 * onCreateViewHolder inflates the card layout, wires the binding's views into the holder and
 * registers the holder itself as click and long-click listener. onBindViewHolder passes the item
 * at each position to the holder's bind.
 */
package app.campaign.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.creditcard.application.UiHelper;
import app.actions.CampaignViewHolder;
import app.databinding.ItemCardBinding;
import binding.FilterableAdapter;
import io.codevo.wallet.model.home.Campaign;

public final class DetailAdapter
        extends FilterableAdapter<Campaign, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // Only CampaignViewHolder holders are bound; any other holder is left as it is.
        if (holder instanceof CampaignViewHolder) {
            ((CampaignViewHolder) holder)
                    .bind(this.items.get(index));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ItemCardBinding binding =
                (ItemCardBinding) UiHelper.inflateBinding(
                        parent,
                        R.layout.item_card,
                        parent,
                        false);

        CampaignViewHolder holder = new CampaignViewHolder(binding.getRoot());
        // The transition helper is an inner instance of the holder, so each holder gets its own,
        // tied to it.
        holder.transitionHelper = holder.new CampaignTransition();
        // Each new holder starts collapsed and available, with no menu button.
        holder.expanded = false;
        holder.available = true;
        holder.itemView.setOnClickListener(holder);
        holder.itemView.setOnLongClickListener(holder);
        holder.cardView = binding.card;
        holder.titleView = binding.label;
        holder.bannerView = binding.icon;
        holder.menuButton = null;
        return holder;
    }
}
