/*
 * Waits for a list to stop scrolling, then swaps itself for an OverScrollResetListener and
 * smooth-scrolls the stored position to the top.
 */
package io.codevo.wallet.common.util;

import android.os.Handler;
import android.widget.AbsListView;

public final class ScrollToPositionListener implements AbsListView.OnScrollListener {
    public final AbsListView listView;
    public final int position;

    public ScrollToPositionListener(AbsListView listView, int position) {
        super();
        this.listView = listView;
        this.position = position;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE)
            return;

        // Replaced before the scroll starts, so the idle state that follows the smooth scroll goes
        // to the reset listener and does not trigger this one again.
        view.setOnScrollListener(null);
        view.setOnScrollListener(new OverScrollResetListener(view));

        // new Handler() binds to the calling thread's looper, and posting runs the scroll after
        // this callback returns.
        new Handler().post(new Runnable() {
            public final void run() {
                ScrollToPositionListener.this.listView.smoothScrollToPositionFromTop(
                        ScrollToPositionListener.this.position,
                        0);
            }
        });
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
}
