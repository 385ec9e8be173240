/*
 * Lists TransactionDetail2 rows whose display depends on a LoadState passed in through
 * onFilterChanged. NO_DATA and FAILED collapse the list to a single status row. READY binds item
 * rows from the inherited items list, and any other state creates item rows without binding them.
 * View types link the methods: 1 is an item row, while 2 and 3 are status rows.
 */
package app.installment3;

import app.creditcard.application.UiHelper;
import app.databinding.SettingsBinding4;
import app.statement.TransactionDetail2;
import app.ui.common.ItemActionListener;
import views.ViewInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.FilterableAdapter;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;

import java.util.List;

import model4.LoadState;

public final class InstallmentStatusAdapter extends FilterableAdapter<TransactionDetail2, RecyclerView.ViewHolder> {

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public SettingsBinding4 binding;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public final class StatusViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public StatusViewHolder(View view) {
            super(view);
        }
    }
    /**
     * Null until onFilterChanged is first called; null is handled like any state other than
     * NO_DATA, FAILED and READY.
     */
    public LoadState state;
    /**
     * Must be set before a READY row is clicked, since the click handler calls it without a null
     * check.
     */
    public ItemActionListener<RecyclerView.ViewHolder> listener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // In NO_DATA or FAILED the count is fixed at 1 whatever items holds. Otherwise it is the
        // list size, or 0 when items is null, including while state is null.
        LoadState loadState = this.state;
        if (loadState != LoadState.NO_DATA && loadState != LoadState.FAILED) {
            List<TransactionDetail2> items = this.items;
            if (items == null) {
                return 0;
            }
            return items.size();
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Types 2 and 3 both create a StatusViewHolder; they differ only in what onBindViewHolder
        // does.
        if (this.state == LoadState.NO_DATA) {
            return 2;
        }
        return this.state == LoadState.FAILED ? 3 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (this.state == LoadState.NO_DATA) {
            // empty-state message
            ((StatusViewHolder) viewHolder).textView.setText(2131821202);
        } else if (this.state == LoadState.READY) {
            final TransactionDetail2 item = this.items.get(position);
            final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // The listener captures the position passed to this bind.
            itemViewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    listener.onItemClick(itemViewHolder, position);
                }
            });
            itemViewHolder.binding.setItem(item);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than 1 gets a status row.
        if (viewType == 1) {
            SettingsBinding4 settingsBinding = (SettingsBinding4) UiHelper.inflateBinding(viewGroup, R.layout.settings_item4, viewGroup, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(settingsBinding.getRoot());
            itemViewHolder.binding = settingsBinding;
            return itemViewHolder;
        }
        View view = ViewInflater.inflate(viewGroup, R.layout.status_item, viewGroup, false);
        StatusViewHolder statusViewHolder = new StatusViewHolder(view);
        statusViewHolder.textView = (TextView) AppConnectInternal.findViewById(view, R.id.statusText);
        return statusViewHolder;
    }

    @Override
    public final void onFilterChanged(LoadState loadState) {
        // Storing the state and calling notifyDataSetChanged makes RecyclerView ask again for the
        // count and view types. For example, READY with 5 items changing to FAILED turns 5 item
        // rows into one status row of type 3.
        this.state = loadState;
        notifyDataSetChanged();
    }
}
