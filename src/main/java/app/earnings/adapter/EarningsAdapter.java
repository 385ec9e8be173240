package app.earnings.adapter;

import io.codevo.wallet.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.creditcard.application.UiHelper;
import app.databinding.CardSummaryBinding4;
import app.points.CardItem;

import binding.FilterableAdapter;

/**
 * The list of the earnings history screen (EarningsHistoryFragment, LabelListBinding): one
 * future-point row per CardItem of the view model's items.
 */
public final class EarningsAdapter extends FilterableAdapter<CardItem, EarningsAdapter.ItemViewHolder> {

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardSummaryBinding4 binding = (CardSummaryBinding4) UiHelper.inflateBinding(parent, R.layout.earnings_future_point_transaction_list_view, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        holder.binding.executePendingBindings();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public CardSummaryBinding4 binding;

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
