package app.campaign;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.RefreshCallback2;

import java.util.ArrayList;

/**
 * One-shot listener. Any state other than 2 calls callback if it is non-null, then removes this
 * listener from recyclerView.t1, so it fires at most once. State 2 is ignored.
 */
public final class ScrollSettleListener
extends RecyclerView.r_2 {
    public final RefreshCallback2 callback;

    public ScrollSettleListener(RefreshCallback2 callback) {
        this.callback = callback;
    }

    // Once scrolling stops settling, notify the callback and detach
    @Override
    public final void a(int state, RecyclerView recyclerView) {
        ArrayList<RecyclerView.r_2> scrollListeners;
        if (state != 2) {
            RefreshCallback2 refreshCallback = this.callback;
            if (refreshCallback != null) {
                refreshCallback.onRefresh();
            }
            if ((scrollListeners = recyclerView.t1) != null) {
                scrollListeners.remove(this);
                return;
            }
        }
    }
}
