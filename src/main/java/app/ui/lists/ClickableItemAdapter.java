/*
 * Lists point summaries as clickable rows, falling back to one placeholder row with an
 * empty-donation message when the list is null or empty. Each row holder installs its own click
 * listener when it is created. That listener records the click with the analytics SDK, then
 * forwards the holder and its current adapter position to the adapter's itemListener. The
 * placeholder row gets no click listener.
 */
package app.ui.lists;

import app.telemetry.CollectionUtils;
import app.databinding.ValueBinding;
import app.points.WorldpointSummary;
import app.ui.common.ItemActionListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import binding.FilterableAdapter;

import app.creditcard.application.UiHelper;
import io.codevo.wallet.R;
import views.ViewInflater;

/**
 * Simple recycler view adapter whose items report clicks to a listener.
 */

public final class ClickableItemAdapter
        extends FilterableAdapter<WorldpointSummary, RecyclerView.ViewHolder>
{

    /**
     * Read at click time, not at holder creation, so it can be set or replaced after rows exist;
     * while it is null, clicks are only recorded.
     */
    public ItemActionListener<RecyclerView.ViewHolder> itemListener;


    @Override
    public final int getItemViewType(int position) {
        if (CollectionUtils.isNullOrEmpty(items)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final int getItemCount() {
        if (CollectionUtils.isNullOrEmpty(items)) {
            return 1;
        } else {
            return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof StatusItemAdapter.EmptyViewHolder) {
            ((StatusItemAdapter.EmptyViewHolder) holder).label.setText(R.string.status_empty_donation);
        } else {
            ClickableItemAdapter.ClickableViewHolder vHolder = (ClickableItemAdapter.ClickableViewHolder)holder;
            WorldpointSummary item = items.get(position);
            vHolder.binding.setModel(item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == 0) {
            // Handle empty data
            View emptyView = ViewInflater.inflate(parent, R.layout.view_status, parent, false);
            return new StatusItemAdapter.EmptyViewHolder(emptyView);
        } else {
            ValueBinding binding = (ValueBinding) UiHelper.inflateBinding(
                parent, R.layout.value_item_text, parent, false);
            return new ClickableViewHolder(binding);
        }
    }

    public final class ClickableViewHolder
            extends RecyclerView.ViewHolder
    {

        public final ValueBinding binding;

        /**
         * An inner, non-static class, so the click handler can reach the enclosing adapter's
         * itemListener.
         */
        public ClickableViewHolder(final ValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    if (itemListener != null) {
                        // getAdapterPosition gives the row's position at the moment of the click,
                        // so reused holders report their current data index; it can be NO_POSITION
                        // (-1) while the row is being removed.
                        itemListener.onItemClick(ClickableViewHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
