/*
 * Lists DetailedItem rows through a data binding, with one extra loading row at the end while
 * loading is true. Type 0 is an item row and type 1 the loading row, chosen by whether the
 * position lies past the last item. Binding sets the item on the holder's binding and adds click
 * and long click listeners that call listener only when it is not null. onFilterChanged sets
 * loading from the load state and refreshes the whole list.
 */
package app.campaign.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.ArrayList;

import binding.FilterableAdapter;
import app.databinding.BaseBinding2;
import app.ui.common.ItemActionListener;
import app.listitem.LoadingItemViewHolder;
import model4.DetailedItem;
import model4.LoadState;
import app.creditcard.application.UiHelper;

public final class CampaignFeatureAdapter extends FilterableAdapter<DetailedItem, RecyclerView.ViewHolder> {

    public boolean loading;

    public final ItemActionListener<CampaignFeatureViewHolder> listener = null;

    /**
     * Keeps the inflated binding so onBindViewHolder can set the item without looking up views.
     */
    public final class CampaignFeatureViewHolder extends RecyclerView.ViewHolder {

        public BaseBinding2 binding;

        public CampaignFeatureViewHolder(View e) {
            super(e);
        }
    }

    public CampaignFeatureAdapter() {
        super();
        loading = false;
        // Starts with an empty list so item counts and view types work before any data arrives.
        items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the items belong to the trailing loading row.
        if (position >= items.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // E.g. 4 items while loading gives 5 rows, the last being the loading row.
        return super.getItemCount() + (loading ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The loading row is skipped because it has no item to bind.
        if (baseViewHolder instanceof CampaignFeatureViewHolder) {
            final CampaignFeatureViewHolder viewHolder = (CampaignFeatureViewHolder) baseViewHolder;
            final int adapterPosition = viewHolder.getAdapterPosition();
            // The item is read by the holder's adapter position, and that captured value is passed
            // to the click callbacks.
            viewHolder.binding.setViewModel(items.get(adapterPosition));
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    if (CampaignFeatureAdapter.this.listener != null) {
                        CampaignFeatureAdapter.this.listener.onItemClick(viewHolder, adapterPosition);
                    }
                }
            });
            baseViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    if (CampaignFeatureAdapter.this.listener != null) {
                        CampaignFeatureAdapter.this.listener.onItemLongClick(viewHolder, adapterPosition);
                    }
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        if (itemType == 1) {
            return LoadingItemViewHolder.create(viewGroup.getContext());
        }
        // Inflated unattached so the parent only supplies layout parameters.
        BaseBinding2 viewBinding = (BaseBinding2) UiHelper.inflateBinding(viewGroup, 2131492920, viewGroup, false);
        CampaignFeatureViewHolder viewHolder = new CampaignFeatureViewHolder(viewBinding.getRoot());
        // Must be set here, as onBindViewHolder calls setViewModel on it.
        viewHolder.binding = viewBinding;
        return viewHolder;
    }

    @Override
    public void onFilterChanged(LoadState loadState) {
        // A full refresh is needed because showing or hiding the loading row changes the row
        // count.
        loading = loadState == LoadState.LOADING;
        notifyDataSetChanged();
    }
}
