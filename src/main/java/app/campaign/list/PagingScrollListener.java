/*
 * Drives paging for CardListAdapter by reading and writing the paging fields on the adapter itself
 * while the list scrolls.
 */
package app.campaign.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.DismissCallback;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final CardListAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public PagingScrollListener(CardListAdapter cardListAdapter, LinearLayoutManager linearLayoutManager) {
        this.adapter = cardListAdapter;
        this.layoutManager = linearLayoutManager;
    }

    // Asks for the next page once the scrolled position comes within the threshold of the item count.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int itemCount = linearLayoutManager.getItemCount();
        CardListAdapter cardListAdapter = this.adapter;
        cardListAdapter.totalItemCount = itemCount;
        // firstVisibleItem holds the furthest last-visible position seen so far, so the check runs
        // only when scrolling reveals rows beyond it and never on the way back up.
        if (cardListAdapter.firstVisibleItem < linearLayoutManager.findLastVisibleItemPosition()) {
            int position = linearLayoutManager.findLastVisibleItemPosition();
            cardListAdapter.firstVisibleItem = position;
            // With a threshold of 5 and 20 items, reaching position 15 gives 20 <= 20 and asks for
            // more; isLoading is set first so further scrolling does not ask again until the
            // adapter clears it.
            if (!cardListAdapter.isLoading && cardListAdapter.totalItemCount <= cardListAdapter.visibleThreshold + position) {
                DismissCallback dismissCallback = cardListAdapter.loadMoreListener;
                if (dismissCallback != null) {
                    cardListAdapter.isLoading = true;
                    dismissCallback.onDismiss();
                }
            }
        }
    }
}
