/*
 * Binds a list of available point summaries to rows of a single layout, with no placeholder, so a
 * null or empty list simply shows nothing. Each created holder is given its data binding right
 * after construction, and binding a position sets that position's summary as the row's item.
 */
package app.ui.lists;

import app.databinding.ContentBaseBinding;
import app.points.AvailablePointSummary;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.FilterableAdapter;

import app.creditcard.application.UiHelper;
import io.codevo.wallet.R;

/**
 * Simple recycler view adapter for point details within a transaction.
 */

public final class ItemListAdapter
    extends FilterableAdapter<AvailablePointSummary, RecyclerView.ViewHolder> {

    @Override
    public final int getItemCount() {
        List<AvailablePointSummary> items = this.items;
        // Null counts as zero rows, so onBindViewHolder is never asked for a position while the
        // list is null.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        AvailablePointSummary item = items.get(position);

        ItemViewHolder vHolder = (ItemViewHolder) holder;
        vHolder.binding.setItem(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ContentBaseBinding binding = (ContentBaseBinding) UiHelper.inflateBinding(
            parent, R.layout.content_base_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        // Set before returning so that onBindViewHolder can rely on a non-null binding.
        holder.binding = binding;
        return holder;
    }

    public final class ItemViewHolder
            extends RecyclerView.ViewHolder
    {

        public ContentBaseBinding binding;


        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
