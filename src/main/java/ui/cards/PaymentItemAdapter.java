/*
 * Shows CardInfo items as list_row rows in a RecyclerView, with a single view type. Each bind sets
 * the row's view model and a click handler that records the click through AppConnectInternal and
 * passes the holder and position to clickListener. Any filter change redraws the whole list.
 */
package ui.cards;

import io.codevo.wallet.R;

import app.card.info.CardInfo;
import app.creditcard.application.UiHelper;
import app.databinding.ListRowBinding;
import app.ui.common.ItemActionListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.FilterableAdapter;

import com.valranix.appconnect.sdk.AppConnectInternal;

import model4.LoadState;

/**
 * Adapter for payment card items.
 */
public final class PaymentItemAdapter extends FilterableAdapter<CardInfo, RecyclerView.ViewHolder> {
  public ItemActionListener<RecyclerView.ViewHolder> clickListener;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CardInfo item = items.get(position);
    // The cast holds because onCreateViewHolder always returns a CardViewHolder.
    CardViewHolder cardViewHolder = (CardViewHolder) holder;
    ListRowBinding binding = cardViewHolder.binding;
    // A new listener replaces the old one on every bind, and it keeps the position from this bind.
    binding.container.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            AppConnectInternal.collectButtonClickEvent(v);
            clickListener.onItemClick(holder, position);
        }
      });
    binding.setViewModel(item);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ListRowBinding binding = (ListRowBinding) UiHelper.inflateBinding(parent, R.layout.list_row, parent, false);
    CardViewHolder viewHolder = new CardViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  @Override
  public final void onFilterChanged(LoadState state) {
    this.notifyDataSetChanged();
  }

  @Override
  public final int getItemCount() {
    // A null items list counts as empty, so no binding is attempted.
    return this.items == null ? 0 : this.items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    return 1;
  }

  public final class CardViewHolder extends RecyclerView.ViewHolder {
    public ListRowBinding binding;

    public CardViewHolder(View view) {
      super(view);
    }
  }
}
