/*
 * Lists point transactions, choosing a row layout from each transaction's point type, and owns the
 * empty-row holder that the other list adapters also use. Types G, R, A and B map to a full detail
 * row, and UNK maps to the same layout with its title, detail panel and footer hidden. Anything
 * else, including an empty list, maps to the status placeholder. onCreateViewHolder builds the
 * matching holder, onBindViewHolder fills it, and a filter change redraws the whole list.
 */
package app.ui.lists;

import app.telemetry.CollectionUtils;
import app.creditcard.application.UiHelper;
import app.databinding.DetailPanelBinding;
import app.points2.PointTransaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

import binding.FilterableAdapter;

import io.codevo.wallet.R;

import model4.LoadState;

import views.ViewInflater;

/**
 * Simple recycler view adapter for transactions.
 */

public final class StatusItemAdapter
    extends FilterableAdapter<PointTransaction, RecyclerView.ViewHolder> {

    @Override
    public final int getItemViewType(int position) {
        List<PointTransaction> items = this.items;
        // On an empty list the single reported row arrives here at position 0 and falls through to
        // the placeholder type.
        if (items != null && items.size() > 0) {
            PointTransaction m = items.get(position);
            if ("G".equals(m.getPointType()) || "R".equals(m.getPointType()) ||
                "A".equals(m.getPointType()) || "B".equals(m.getPointType())) {
                return 0;
            } else if ("UNK".equals(m.getPointType())) {
                return 1;
            }
        }
        // A transaction whose type is none of the five codes also gets type 2, so it is drawn as
        // the empty-transaction placeholder rather than as a detail row.
        return 2;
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
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).label.setText(R.string.status_empty_transaction);
        } else if (holder instanceof StatusViewHolder) {
            PointTransaction item = items.get(position);
            StatusViewHolder vHolder = (StatusViewHolder) holder;
            vHolder.binding.setTransaction(item);
            // Only the four full-detail codes set a footer label; UNK rows bind the transaction
            // but keep the footer that was hidden at creation.
            if ("G".equals(item.getPointType())) {
                vHolder.binding.footerText.setText(R.string.type_future);
            } else if ("R".equals(item.getPointType())) {
                vHolder.binding.footerText.setText(R.string.type_charity);
            } else if ("A".equals(item.getPointType())) {
                vHolder.binding.footerText.setText(R.string.type_advance);
            } else if ("B".equals(item.getPointType())) {
                vHolder.binding.footerText.setText(R.string.type_bank);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType) {
            case 0:
                DetailPanelBinding binding = (DetailPanelBinding) UiHelper.inflateBinding(parent, R.layout.panel_detail_item, parent, false);
                StatusViewHolder holder = new StatusViewHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
            case 1:
                // These views are hidden only once, at creation; recycling keeps holders within
                // their view type, so hidden views never reach a type 0 row and type 1 rows never
                // need hiding again.
                DetailPanelBinding unknownBinding = (DetailPanelBinding) UiHelper.inflateBinding(parent, R.layout.panel_detail_item, parent, false);
                unknownBinding.includedLayout.titleView.setVisibility(View.GONE);
                unknownBinding.detailPanel.setVisibility(View.GONE);
                unknownBinding.footerText.setVisibility(View.GONE);
                StatusViewHolder holder2 = new StatusViewHolder(unknownBinding.getRoot());
                holder2.binding = unknownBinding;
                return holder2;
            case 2:
            default:
                View emptyView = ViewInflater.inflate(parent, R.layout.view_status, parent, false);
                return new EmptyViewHolder(emptyView);
        }
    }

    @Override
    public final void onFilterChanged(LoadState loadState) {
        // Rebinds every row, since a filter change can alter both the count and the type at any
        // position.
        notifyDataSetChanged();
    }

    /**
     * Static so the other adapters can create it without an instance of this adapter; each caller
     * sets its own message on label when binding.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;


        public EmptyViewHolder(View itemView) {
            super(itemView);
            this.label = (TextView) AppConnectInternal.findViewById(itemView, R.id.status_empty_text);
        }
    }

    public final class StatusViewHolder
        extends RecyclerView.ViewHolder {

        public DetailPanelBinding binding;


        public StatusViewHolder(View itemView) {
            super(itemView);
        }
    }
}
