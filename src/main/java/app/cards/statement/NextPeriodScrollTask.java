/*
 * First step of the scroll hint on the next-period list. If the list can still scroll right, it
 * smooth-scrolls two positions past the first visible item and sets the "CC_NEXT_ANIMATION" flag
 * through SessionManager. Any failure, including the layout manager cast, is logged and ignored.
 */
package app.cards.statement;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.state.SessionManager;

public final class NextPeriodScrollTask implements Runnable {
    public final CreditCardNextPeriodFragment.NextPeriodObserver observer;

    public NextPeriodScrollTask(CreditCardNextPeriodFragment.NextPeriodObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        CreditCardNextPeriodFragment.NextPeriodObserver observer = this.observer;

        CreditCardNextPeriodFragment fragment;
        try {
            fragment = observer.fragment;
            try {
                if (fragment.binding.firstList.canScrollHorizontally(1)) {
                    int firstVisible = ((LinearLayoutManager) observer.fragment.binding.firstList.getLayoutManager()).findFirstVisibleItemPosition();
                    // Example: with item 3 first visible, the list scrolls toward item 5.
                    // ResetScrollTask later returns it to 0.
                    observer.fragment.binding.firstList.getLayoutManager().smoothScrollToPosition(observer.fragment.binding.firstList, null, firstVisible + 2);
                    SessionManager.getInstance(observer.fragment.getContext()).setFlag("CC_NEXT_ANIMATION");
                }
            } catch (Exception e) {
                Log.e("CreditCardNextPeriod", "fake drag error");
            }
        } catch (Exception e) {
            Log.e("CreditCardNextPeriod", "fake drag error");
        }
    }
}
