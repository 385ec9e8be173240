/*
 * Item-move listener whose onItemMoved ignores every move; DebitAllCardTransactionsFragment passes
 * it to its TransactionsAdapter.
 */
package app.cards.statement;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ItemMoveListener;

public final class DebitNoOpItemListener implements ItemMoveListener<RecyclerView.ViewHolder> {
    @Override
    public final void onItemMoved(int from, int to) {
    }
}
