/*
 * Shows ReceiptTransaction rows in a RecyclerView and switches the whole list between placeholder
 * and receipt rows by loadState. Row count and view type depend only on loadState, so every
 * position shares one type. onCreateViewHolder maps that type to a holder and onBindViewHolder
 * fills it. onFilterChanged updates the state and refreshes all rows.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.creditcard.application.UiHelper;

import app.databinding.ItemDetailBinding;

import app.statement.ReceiptTransaction;

import app.ui.common.ItemActionListener;

import binding.FilterableAdapter;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;

import views.ViewInflater;

import model4.LoadState;

/**
 * Recycler adapter that shows loading, empty, error or item rows depending on the load state.
 */
public final class ItemListAdapter extends FilterableAdapter<ReceiptTransaction, RecyclerView.ViewHolder> {

    /**
     * Optional; receipt clicks are dropped while it is null.
     */
    public ItemActionListener<RecyclerView.ViewHolder> clickListener;
    public LoadState loadState;

    @Override
    public int getItemCount() {
        if (loadState == LoadState.LOADING) {
            return 2;
        }
        if (loadState == LoadState.NO_DATA || loadState == LoadState.FAILED) {
            return 1;
        }
        // For example, a READY state with 3 receipts gives 3 rows, while a null list gives 0 rows
        // instead of the no-transactions message.
        return items == null ? 0 : items.size();
    }

    /**
     * Position is ignored. LOADING gives 0, NO_DATA gives 2, FAILED gives 3, and any other state,
     * including null, gives 1 for receipt rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (loadState == LoadState.LOADING) {
            return 0;
        }
        if (loadState == LoadState.NO_DATA) {
            return 2;
        }
        return loadState == LoadState.FAILED ? 3 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because FAILED makes every position type 3, which onCreateViewHolder
        // builds as an ErrorHolder.
        if (loadState == LoadState.FAILED) {
            ((ErrorHolder) holder).messageView.setText(R.string.generic_error);
            return;
        }
        if (loadState == LoadState.NO_DATA) {
            ((ErrorHolder) holder).messageView.setText(R.string.error_no_transactions_found);
            return;
        }
        // Every item row binds its receipt, whether the state is READY or null.
        if (holder instanceof ItemHolder) {
            ReceiptTransaction receipt = items.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.binding.setItem(receipt);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent, R.layout.loading_item, parent, false);
            return new LoadingHolder(view);
        }
        if (viewType == 1) {
            ItemDetailBinding binding = (ItemDetailBinding) UiHelper.inflateBinding(parent, R.layout.item_detail, parent, false);
            return new ItemHolder(binding);
        }
        // Types 2 and 3 both use error_item; the empty state fills it with the no-transactions
        // string and the failed state with the generic error.
        View errorView = ViewInflater.inflate(parent, R.layout.error_item, parent, false);
        ErrorHolder errorHolder = new ErrorHolder(errorView);
        errorHolder.messageView = (TextView) AppConnectInternal.findViewById(errorView, R.id.text_message);
        return errorHolder;
    }

    @Override
    public void onFilterChanged(LoadState state) {
        loadState = state;
        // A full refresh is needed because one state change can alter the count and type of every
        // row at once.
        notifyDataSetChanged();
    }

    public final class ErrorHolder extends RecyclerView.ViewHolder {
        public TextView messageView;

        public ErrorHolder(View itemView) {
            super(itemView);
        }
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final ItemDetailBinding binding;

        public ItemHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    // NO_POSITION means the row is no longer tied to a data position, for example
                    // during a pending update, so the click is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onItemClick(ItemHolder.this, position);
                    }
                }
            });
        }
    }

    public final class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }
}
