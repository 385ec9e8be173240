package app.campaign;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.RefreshCallback;

/**
 * One-shot listener. Any state other than 2 calls callback if it is non-null, then removes this
 * listener from the recycler view, so it fires at most once. State 2 is ignored.
 */
public final class ScrollSettleListener
extends RecyclerView.OnScrollListener {
    public final RefreshCallback callback;

    public ScrollSettleListener(RefreshCallback callback) {
        this.callback = callback;
    }

    // Once scrolling stops settling, notify the callback and detach
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        if (state != RecyclerView.SCROLL_STATE_SETTLING) {
            RefreshCallback refreshCallback = this.callback;
            if (refreshCallback != null) {
                refreshCallback.onRefresh();
            }
            recyclerView.removeOnScrollListener(this);
        }
    }
}
