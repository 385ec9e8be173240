/*
 * Asks the adapter's loadMoreListener for more items when the list is scrolled near its end. Each
 * scroll event stores the layout manager's item count in the adapter, then compares it with the
 * last visible position plus the adapter's visibleThreshold.
 */
package app.campaign.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.DismissCallback;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final CampaignListAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(CampaignListAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int horizontalScroll, int verticalScroll) {
        int lastItemPosition = layoutManager.getItemCount();
        adapter.totalItemCount = lastItemPosition;
        int visiblePosition = layoutManager.findLastVisibleItemPosition();
        // No new request while a load is still pending.
        if (!adapter.loading) {
            int totalItemCount = adapter.totalItemCount;
            int visibleThreshold = adapter.visibleThreshold;
            // E.g. with 20 items and a threshold of 5 this fires once the last visible index
            // reaches 15; a list shorter than the threshold never triggers.
            if (totalItemCount <= visiblePosition + visibleThreshold && totalItemCount >= visibleThreshold) {
                DismissCallback loadMoreListener = adapter.loadMoreListener;
                if (loadMoreListener != null) {
                    // Set before the callback so later scroll events do not ask again until
                    // adapter.loading is false.
                    adapter.loading = true;
                    loadMoreListener.onDismiss();
                }
            }
        }
    }
}
