/*
 * Adapts the card list for CardInfoFragment: each row inflates a ToggleBinding, shows one CardInfo
 * and hands clicks to an ItemClickListener built with this adapter and that card.
 */
package app.creditcard.application;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cardinfo2.CardInfo;
import app.databinding.ToggleBinding;
import binding.FilterableAdapter;
import model4.LoadState;

import java.util.List;

public final class CardListAdapter extends FilterableAdapter {
    /**
     * Needed because ItemViewHolder is an inner class of the fragment and can only be created
     * through a fragment instance.
     */
    public final CardInfoFragment fragment;

    public CardListAdapter(CardInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ToggleBinding binding = (ToggleBinding) UiHelper.inflateBinding(parent, 2131493503, parent, false);
        CardInfoFragment.ItemViewHolder holder = fragment.new ItemViewHolder(binding.getRoot());
        holder.cardView = binding.getRoot();
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardInfoFragment.ItemViewHolder holder = (CardInfoFragment.ItemViewHolder) viewHolder;
        List<CardInfo> items = this.items;
        // Rows for a missing list or a null card are left unbound, keeping whatever binding and
        // listener the recycled holder last had.
        if (items != null && items.get(position) != null) {
            CardInfo card = items.get(position);
            holder.binding.setViewModel(card);
            holder.cardView.setOnClickListener(new ItemClickListener(this, card));
        }
    }

    @Override
    public final void onFilterChanged(LoadState loadState) {
    }

}
