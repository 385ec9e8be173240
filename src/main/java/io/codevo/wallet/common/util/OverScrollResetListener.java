/*
 * One-shot scroll listener. When the list comes to rest with an over-scroll mode other than
 * OVER_SCROLL_IF_CONTENT_SCROLLS, it restores that mode after 100 ms.
 */
package io.codevo.wallet.common.util;

import android.view.View;
import android.widget.AbsListView;

public final class OverScrollResetListener implements AbsListView.OnScrollListener {
    public final AbsListView listView;

    public OverScrollResetListener(AbsListView listView) {
        super();
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && this.listView.getOverScrollMode() != View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
            // Removing the listener in the same step means later scrolls are no longer watched and
            // the reset happens once.
            this.listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    OverScrollResetListener.this.listView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                    OverScrollResetListener.this.listView.setOnScrollListener(null);
                }
            }, 100L);
        }
    }
}
