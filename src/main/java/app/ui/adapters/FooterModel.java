/*
 * Shows TransactionDetail2 rows in a RecyclerView and switches the whole list between loading,
 * empty, error and item rows by loadState. Count and view type depend only on loadState, so every
 * position shares one type, which onCreateViewHolder maps to a holder and onBindViewHolder fills.
 * Item rows also carry the showSelection flag. A click reaches clickListener only for items that
 * report a detail. onFilterChanged changes the state and refreshes every row.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.creditcard.application.UiHelper;

import app.databinding.SettingsBinding4;

import app.statement.TransactionDetail2;

import app.ui.common.ItemActionListener;

import binding.FilterableAdapter;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;

import views.ViewInflater;

import model4.LoadState;

/**
 * Recycler adapter that shows loading, empty, error or item rows depending on the load state.
 */
public final class FooterModel extends FilterableAdapter<TransactionDetail2, RecyclerView.ViewHolder> {

    /**
     * View type codes. TYPE_EMPTY and TYPE_ERROR both get an ErrorHolder and differ only in the
     * text bound to it.
     */
    private static final int TYPE_LOADING = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_ERROR = 3;

    public LoadState loadState;
    /**
     * Passed unchanged to each item binding's checked state on every bind, so a change shows only
     * after rows are rebound.
     */
    public Boolean showSelection;
    /**
     * Shown in the FAILED state when set; null falls back to the generic error string.
     */
    public String errorMessage;
    public ItemActionListener<RecyclerView.ViewHolder> clickListener;

    @Override
    public int getItemCount() {
        if (loadState == LoadState.LOADING) {
            // Two loading placeholder rows, regardless of the item count.
            return 2;
        }
        if (loadState == LoadState.NO_DATA || loadState == LoadState.FAILED) {
            return 1;
        }
        // For example, a null state with 4 items gives 4 rows, while a null list gives 0 rows
        // rather than the empty message.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (loadState == LoadState.LOADING) {
            return TYPE_LOADING;
        }
        if (loadState == LoadState.NO_DATA) {
            return TYPE_EMPTY;
        }
        return loadState == LoadState.FAILED ? TYPE_ERROR : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because FAILED makes every position TYPE_ERROR, which onCreateViewHolder
        // builds as an ErrorHolder.
        if (loadState == LoadState.FAILED) {
            ErrorHolder errorHolder = (ErrorHolder) holder;
            if (errorMessage == null) {
                errorHolder.messageView.setText(R.string.generic_error);
            } else {
                errorHolder.messageView.setText(errorMessage);
            }
        } else if (loadState == LoadState.NO_DATA) {
            ((ErrorHolder) holder).messageView.setText(R.string.empty_list);
        } else if (holder instanceof ItemHolder) {
            // Every item row binds its item, whether the state is READY or null.
            TransactionDetail2 item = items.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.binding.setItem(item);
            itemHolder.binding.setChecked(showSelection);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            View view = ViewInflater.inflate(parent, R.layout.loading_item, parent, false);
            return new LoadingHolder(view);
        }
        if (viewType == TYPE_ITEM) {
            SettingsBinding4 binding = (SettingsBinding4) UiHelper.inflateBinding(parent, R.layout.transaction_item, parent, false);
            return new ItemHolder(binding);
        }
        View errorView = ViewInflater.inflate(parent, R.layout.error_item, parent, false);
        ErrorHolder errorHolder = new ErrorHolder(errorView);
        errorHolder.messageView = (TextView) AppConnectInternal.findViewById(errorView, R.id.text_message);
        return errorHolder;
    }

    @Override
    public void onFilterChanged(LoadState state) {
        // A full refresh is needed because one state change can alter the count and type of every
        // row together.
        loadState = state;
        notifyDataSetChanged();
    }

    public final class ErrorHolder extends RecyclerView.ViewHolder {
        public TextView messageView;

        public ErrorHolder(View itemView) {
            super(itemView);
        }
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final SettingsBinding4 binding;

        public ItemHolder(SettingsBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    // NO_POSITION means the row is detached from its data, for example during a
                    // pending update, so the click is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Rows whose item has no detail still pass through collectButtonClickEvent
                    // above but never reach clickListener.
                    if ((items.get(position)).getHasDetail() && clickListener != null) {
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
