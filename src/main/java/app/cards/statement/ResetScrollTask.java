/*
 * Second step of the scroll hint. It smooth-scrolls the next-period list back to position 0,
 * logging and ignoring any failure.
 */
package app.cards.statement;

import android.util.Log;

public final class ResetScrollTask implements Runnable {
    public final CreditCardNextPeriodFragment.NextPeriodObserver observer;

    public ResetScrollTask(CreditCardNextPeriodFragment.NextPeriodObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        CreditCardNextPeriodFragment.NextPeriodObserver observer = this.observer;
        try {
            // Runs one second after NextPeriodScrollTask, as scheduled by the fragment.
            observer.fragment.binding.firstList.getLayoutManager().smoothScrollToPosition(observer.fragment.binding.firstList, null, 0);
        } catch (Exception e) {
            Log.e("CreditCardNextPeriod", "fake drag error");
        }
    }
}
