/*
 * Shows payment-card transactions in a sectioned RecyclerView. Each card is a section and its
 * transactions are the rows; while loading, empty or failed, the list shows one placeholder
 * section instead. The public state field decides the layout: every count and view-type method and
 * both bind methods branch on it. Within this class, onFilterChanged is the one method that
 * changes state, and it redraws the whole list. In READY, items supplies each header (emboss name
 * and masked number) and the rows. A row click is mapped back to a section and row and passed to
 * listener when that transaction has detail.
 */
package adapter3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingsBinding4;
import app.campaign.list.SectionedAdapter;
import app.creditcard.application.UiHelper;
import app.statement.TransactionDetail2;
import app.ui.common.ItemMoveListener;
import views.ViewInflater;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionInfo;
import model4.LoadState;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

public final class CardsAdapter extends SectionedAdapter<CardTransactionInfo, RecyclerView.ViewHolder> {

    /**
     * Null until it is assigned from outside or by onFilterChanged; null takes the final else
     * branch of each method below.
     */
    public LoadState state;

    /**
     * Receives the section and row of a clicked transaction that has detail; it may stay null, and
     * then clicks do nothing.
     */
    public ItemMoveListener<RecyclerView.ViewHolder> listener;

    /**
     * These values match the view types createItemViewHolder tells apart: 4 inflates the loading
     * row, 5 the transaction row, and 2 or 3 fall through to the message row.
     */
    @Override
    public final int getItemTypeCount() {
        if (this.state == LoadState.LOADING) {
            return 4;
        } else if (this.state == LoadState.NO_DATA) {
            return 2;
        } else if (this.state == LoadState.FAILED) {
            return 3;
        } else {
            return 5;
        }
    }

    @Override
    public final int getSectionCount() {
        // Outside READY the list always shows exactly one placeholder section, whatever items
        // holds; READY with two cards gives two sections.
        return this.state == LoadState.READY ? this.items.size() : 1;
    }

    @Override
    public final int getSectionItemCount(int sectionIndex) {
        // LOADING shows five loading rows, NO_DATA and FAILED one message row, and any other
        // state, null included, no rows.
        if (this.state == LoadState.LOADING) {
            return 5;
        } else if (this.state == LoadState.READY) {
            // Only READY reads sections. Null transactions leave only the header.
            List items = this.items.get(sectionIndex).getTransactionsList();

            return items == null ? 0 : items.size();
        } else if (this.state == LoadState.NO_DATA || this.state == LoadState.FAILED) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * READY headers are card titles (type 1, built as SectionHolder); every other state uses type
     * 0, which createHeaderViewHolder turns into the plain EmptyHolder view.
     */
    @Override
    public final int getHeaderViewType() {
        return this.state == LoadState.READY ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // 4 and 5 are the LOADING and READY types from getItemTypeCount; any other value, such as
        // 2 or 3, gets the message row.
        if (viewType == 4) {
            View view = ViewInflater.inflate(parent, 2131492951, parent, false);

            return new LoadingHolder(view);
        } else if (viewType == 5) {
            // Rows are built through a data binding, so bindItem can hand the whole transaction to
            // the layout with one setItem call.
            SettingsBinding4 binding = (SettingsBinding4) UiHelper.inflateBinding(
                parent, 2131492952, parent, false
            );

            return new RowHolder(binding);
        } else {
            View view = ViewInflater.inflate(parent, 2131493390, parent, false);
            ErrorHolder holder = new ErrorHolder(view);

            // The TextView is looked up once here and kept on the holder, so bindItem only has to
            // set the message.
            holder.text = (TextView) AppConnectInternal.findViewById(view, 2131298021);

            return holder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent, 2131493014, parent, false);

            return new EmptyHolder(view);
        } else {
            View view = ViewInflater.inflate(parent, 2131493481, parent, false);
            SectionHolder holder = new SectionHolder(view);

            // Title and subtitle are cached for bindHeader, which fills them with the card's
            // emboss name and masked card number.
            holder.title = (TextView) AppConnectInternal.findViewById(view, 2131298498);
            holder.subtitle = (TextView) AppConnectInternal.findViewById(view, 2131298499);

            return holder;
        }
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int sectionIndex, int positionInSection) {
        // FAILED and NO_DATA differ only in the string resource set on the message row; LOADING
        // rows are left as they were inflated.
        if (this.state == LoadState.FAILED) {
            ((ErrorHolder) holder).text.setText(2131821380);
        } else if (this.state == LoadState.NO_DATA) {
            ((ErrorHolder) holder).text.setText(2131821566);
        } else if (this.state == LoadState.READY) {
            RowHolder rowHolder = (RowHolder) holder;

            // The cast requires every element of the card's transaction list to be a
            // TransactionDetail2; positionInSection stays within that list because
            // getSectionItemCount returned its size.
            TransactionDetail2 transaction = (TransactionDetail2)
                this.items.get(sectionIndex).getTransactionsList().get(positionInSection);

            rowHolder.binding.setItem(transaction);
        }
    }

    @Override
    public final void bindHeader(RecyclerView.ViewHolder holder, int sectionIndex) {
        // Outside READY the header is the EmptyHolder view, which has nothing to fill, so the
        // SectionHolder cast only runs in READY.
        if (this.state == LoadState.READY) {
            SectionHolder sectionHolder = (SectionHolder) holder;

            sectionHolder.title.setText(this.items.get(sectionIndex).getEmbossName());

            String cardNumber = this.items.get(sectionIndex).getMaskedCardNo();

            sectionHolder.subtitle.setText(cardNumber);
        }
    }

    @Override
    public final void onFilterChanged(LoadState state) {
        this.state = state;

        // Every count and view type depends on state, so the whole list is invalidated; otherwise
        // RecyclerView would keep the old counts and could bind holders of the wrong type.
        this.notifyDataSetChanged();
    }

    public final class LoadingHolder extends RecyclerView.ViewHolder {

        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }

    public final class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public final class ErrorHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public ErrorHolder(View itemView) {
            super(itemView);
        }
    }

    public final class SectionHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TextView subtitle;

        public SectionHolder(View itemView) {
            super(itemView);
        }
    }

    public final class RowHolder extends RecyclerView.ViewHolder {

        public final SettingsBinding4 binding;

        public RowHolder(SettingsBinding4 binding) {
            super(binding.getRoot());

            View itemView = this.itemView;

            this.binding = binding;

            // The listener is set once per holder and resolves the row when the click happens, so
            // a recycled holder reports the position it is bound to now.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);

                    int position = RowHolder.this.getAdapterPosition();
                    SectionPosition sectionPosition = RowHolder.this.getOuter().findSectionPosition(position);

                    // Both indexes are checked against the current data, and a position that no
                    // longer fits a section or its transaction list is ignored.
                    if (sectionPosition.section < RowHolder.this.getOuter().items.size() &&
                        sectionPosition.position < RowHolder.this.getOuter().items.get(sectionPosition.section).getTransactionsList().size()) {
                        TransactionDetail2 transaction = RowHolder.this.getOuter().items.get(sectionPosition.section)
                            .getTransactionsList().get(sectionPosition.position);

                        // Only transactions flagged with detail are reported; tapping any other
                        // row does nothing.
                        if (transaction.getHasDetail() == true) {
                            ItemMoveListener<RecyclerView.ViewHolder> listener = RowHolder.this.getOuter().listener;

                            if (listener != null) {
                                listener.onItemMoved(sectionPosition.section, sectionPosition.position);
                            }
                        }
                    }
                }
            });
        }

        final CardsAdapter getOuter() {
            return CardsAdapter.this;
        }
    }
}
