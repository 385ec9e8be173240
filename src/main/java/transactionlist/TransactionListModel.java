package transactionlist;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ItemActionListener;

/**
 * Item of the last mobile-payment transactions list (AlnoNexFragment, ContentBinding2.item): the
 * listener that a tapped row is handed to.
 */
public final class TransactionListModel {
    public ItemActionListener<RecyclerView.ViewHolder> clickListener;
}
