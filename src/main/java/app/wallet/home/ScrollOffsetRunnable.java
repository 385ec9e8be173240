/*
 * Smoothly scrolls the home fragment's scroll view back to horizontal zero and to a vertical
 * position of baseOffset minus the given top margin. The scroll deltas are computed from the
 * current scroll position when the runnable runs, not when it is created.
 */
package app.wallet.home;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

public final class ScrollOffsetRunnable implements Runnable {
    public final WorldPayHomeFragment fragment;
    public final int baseOffset;
    public final ViewGroup.MarginLayoutParams params;

    public ScrollOffsetRunnable(WorldPayHomeFragment fragment, int baseOffset, ViewGroup.MarginLayoutParams params) {
        this.fragment = fragment;
        this.baseOffset = baseOffset;
        this.params = params;
    }

    @Override
    public final void run() {
        NestedScrollView view = fragment.binding.scrollView;
        // The target minus the current scroll gives the delta; for example, baseOffset 500,
        // topMargin 20 and scrollY 100 scroll down by 380, while scrollY 600 scrolls up by 120.
        view.smoothScrollBy(0 - view.getScrollX(), (baseOffset - params.topMargin) - view.getScrollY());
    }
}
