/*
 * Scroll listener paired with a ShimmerAdapter and the list's LinearLayoutManager. Each scroll
 * event reads the manager's item count and last visible position, and it keeps neither value and
 * acts on neither.
 */
package wallet.campaign;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ShimmerScrollListener extends RecyclerView.OnScrollListener {

    /** Adapter */
    public final ShimmerAdapter adapter;

    /** Layout */
    public final LinearLayoutManager layoutManager;

    public ShimmerScrollListener(ShimmerAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        layoutManager.getItemCount();
        adapter.getClass();
        layoutManager.findLastVisibleItemPosition();
        adapter.getClass();
    }
}
