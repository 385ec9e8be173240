/*
 * Shows VehicleTransactionInfo rows in one section whose shape depends on the current LoadState.
 * onFilterChanged stores a new state and redraws the list. The count and type methods then read
 * that state to decide the number of sections and items and which header and item view types
 * apply. Item type 5 builds a binding-backed row whose clicks are reported to the optional
 * ItemMoveListener as a section and position. Other item types get a plain row whose title
 * bindItem fills with a message.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.SectionedAdapter;
import app.creditcard.application.UiHelper;
import app.databinding.HeaderBinding3;
import app.pay.cards.VehicleTransactionInfo;
import app.ui.common.ItemMoveListener;
import views.ViewInflater;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

import model4.LoadState;

public final class AddressListAdapter
        extends SectionedAdapter<VehicleTransactionInfo, RecyclerView.ViewHolder> {
    /**
     * Optional; clicks are ignored while it is null.
     */
    public ItemMoveListener<RecyclerView.ViewHolder> listener;

    /**
     * Null until onFilterChanged runs. While it is null, getSectionCount returns 0.
     */
    public LoadState loadState;

    @Override
    public final int getItemTypeCount() {
        // NO_DATA gives 2, FAILED gives 3, and every other state, including null, gives 5.
        return this.loadState == LoadState.NO_DATA ? 2 : this.loadState == LoadState.FAILED ? 3 : 5;
    }

    @Override
    public final int getSectionCount() {
        // Only READY and LOADING produce the single section; NO_DATA, FAILED and null produce
        // none.
        return (this.loadState == LoadState.READY || this.loadState == LoadState.LOADING) ? 1 : 0;
    }

    @Override
    public final int getSectionItemCount(int section) {
        List<VehicleTransactionInfo> list;
        // Zero for NO_DATA, FAILED or a null items list; otherwise the list size, even while
        // LOADING.
        return (this.loadState == LoadState.NO_DATA || this.loadState == LoadState.FAILED ||
                ((list = this.items) == null))
                ? 0 : list.size();
    }

    @Override
    public final int getHeaderViewType() {
        // Type 0 for NO_DATA makes createHeaderViewHolder build the placeholder; every other state
        // gets type 1 and the footer.
        return this.loadState == LoadState.NO_DATA ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // Only type 5 gets a binding and click handling; any other type falls through to the plain
        // title row.
        if (viewType == 5) {
            HeaderBinding3 binding =
                    (HeaderBinding3) UiHelper.inflateBinding(parent, 2131493312, parent, false);
            return new ResultViewHolder(binding);
        }

        View view = ViewInflater.inflate(parent, 2131493427, parent, false);
        HeaderViewHolder holder = new HeaderViewHolder(view);
        // titleView is looked up once here, so bindItem can set text without searching the view
        // tree again.
        holder.titleView =
                (TextView) AppConnectInternal.findViewById(view, 2131298021);
        return holder;
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // 0 matches the NO_DATA header type from getHeaderViewType; anything else builds a
        // FooterViewHolder.
        if (viewType == 0) {
            return new PlaceholderViewHolder(ViewInflater.inflate(parent,
                    2131493014, parent, false));
        }
        return new FooterViewHolder(ViewInflater.inflate(parent, 2131493311,
                parent, false));
    }

    /**
     * Header and footer views carry no per-section data, so nothing is bound.
     */
    @Override
    public final void bindHeader(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int section, int position) {
        // FAILED and NO_DATA set a string resource on the title, and READY binds the item at the
        // given position. LOADING and null leave the holder as it is.
        if (this.loadState == LoadState.FAILED) {
            ((HeaderViewHolder) holder).titleView.setText(2131821380);
        } else if (this.loadState == LoadState.NO_DATA) {
            ((HeaderViewHolder) holder).titleView.setText(2131822901);
        } else if (this.loadState == LoadState.READY) {
            // position is the index within the section and is used directly as the index into
            // items.
            VehicleTransactionInfo item = this.items.get(position);
            ((ResultViewHolder) holder).binding.setViewModel(item);
        }
    }

    @Override
    public final void onFilterChanged(LoadState loadState) {
        this.loadState = loadState;
        // Needs a full refresh because a state change can alter the section count, item count and
        // view types all at once.
        this.notifyDataSetChanged();
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }

    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final HeaderBinding3 binding;

        public ResultViewHolder(final HeaderBinding3 binding) {
            super(binding.getRoot());
            View root = binding.getRoot();
            this.binding = binding;
            // Attached once per holder. The position is read at click time, so it stays correct
            // after the holder is rebound to another row.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    ResultViewHolder holder = ResultViewHolder.this;
                    int position = holder.getAdapterPosition();
                    // Converts the flat adapter position into the section and in-section position
                    // that are passed to the listener.
                    SectionPosition sectionPosition = AddressListAdapter.this.findSectionPosition(position);
                    ItemMoveListener<RecyclerView.ViewHolder> itemMoveListener = AddressListAdapter.this.listener;
                    if (itemMoveListener != null) {
                        itemMoveListener.onItemMoved(sectionPosition.section, sectionPosition.position);
                    }

                }

            });
        }
    }
}
