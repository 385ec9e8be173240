package io.codevo.wallet.common.util;

import android.widget.AbsListView;

/**
 * Posted by the account picker (AccountSelectFragment) right after it sets a
 * ScrollToPositionListener: starts the smooth scroll that brings the selected row to the top.
 * When that scroll comes to rest, the listener scrolls to the same row once more and resets the
 * over-scroll mode.
 */
public final class ErrorMessages implements Runnable {
    public final AbsListView listView;
    public final int position;

    public ErrorMessages(AbsListView listView, int position) {
        this.listView = listView;
        this.position = position;
    }

    @Override
    public void run() {
        listView.smoothScrollToPositionFromTop(position, 0);
    }
}
