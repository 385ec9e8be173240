/*
 * Shows advance point summaries through a state layout, or one placeholder row with an
 * empty-summary message when the list is null or empty. The view type picks the holder in
 * onCreateViewHolder, while onBindViewHolder tells the holders apart by class and reuses the
 * transaction adapter's empty holder for the placeholder.
 */
package app.ui.lists;

import app.telemetry.CollectionUtils;
import app.databinding.StateBinding;
import app.points.AdvancePointSummary;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.FilterableAdapter;

import app.creditcard.application.UiHelper;
import io.codevo.wallet.R;
import views.ViewInflater;

/**
 * Simple recycler view adapter for summary transactions.
 */

public final class SummaryItemAdapter
        extends FilterableAdapter<AdvancePointSummary, RecyclerView.ViewHolder>
{

    @Override
    public final int getItemViewType(int position) {
        // The type depends only on whether the list has entries, so this adapter never mixes
        // placeholder and summary rows.
        if (CollectionUtils.isNullOrEmpty(items)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final int getItemCount() {
        // One row is reported for an empty list so that the placeholder is laid out and bound at
        // position 0.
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
            ((StatusItemAdapter.EmptyViewHolder) holder).label.setText(R.string.status_empty_summary);
        } else {
            AdvancePointSummary item = items.get(position);
            SummaryItemAdapter.SummaryViewHolder vHolder = (SummaryItemAdapter.SummaryViewHolder)holder;
            vHolder.binding.setViewModel(item);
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
            StateBinding binding = (StateBinding) UiHelper.inflateBinding(
                parent, R.layout.view_status_item_state, parent, false);
            SummaryViewHolder holder = new SummaryViewHolder(binding.getRoot());
            // The binding is assigned after construction, and onBindViewHolder dereferences it, so
            // every summary holder must pass through here.
            holder.binding = binding;
            return holder;
        }
    }

    public final class SummaryViewHolder
            extends RecyclerView.ViewHolder
    {

        public StateBinding binding;

        public SummaryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
