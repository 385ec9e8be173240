package app.creditcard;

import app.home.cards.CardSelectionFragment;
import app.result.Result;
import app.result.ResultBroadcaster;
import app.result.ResultListener;

import java.util.ArrayList;

/**
 * Runs one of the unrelated jobs chosen by kind (0, 1, 2; the measurement job of other kinds is in
 * TaskRunnableInternals). The payload must match the kind, or the cast throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {

    public final Object payload;
    public final int kind;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((RefreshFirmDetailsCoroutine) payload).pollStatus();
                return;
            case 1:
                // With no pending result this does nothing. A result with a null value goes to the
                // error path.
                if (((ResultBroadcaster) payload).pending != null) {
                    Result result = ((ResultBroadcaster) payload).pending;
                    Object value = result.value;
                    if (value != null) {
                        ResultBroadcaster synchronizedResultBroadcaster = (ResultBroadcaster) payload;
                        synchronized (synchronizedResultBroadcaster) {
                            // Iterates over a copy so that a listener can add or remove listeners
                            // without a ConcurrentModificationException.
                            for (ResultListener listener : new ArrayList<ResultListener>(((ResultBroadcaster) payload).listeners)) {
                                listener.onResult(value);
                            }
                        }
                        return;
                    }
                    ResultBroadcaster.deliverError((ResultBroadcaster) payload, result.error);
                    return;
                }
                return;
            case 2:
                CardSelectionFragment fragment = (CardSelectionFragment) this.payload;
                // Advances only when there are at least two cards and the pager allows scrolling.
                if (fragment.paymentCards.size() <= 1 || !fragment.binding.cardPager.isScrollable()) {
                    return;
                }
                fragment.binding.cardPager.showNext();
                fragment.binding.cardPager.refresh();
                return;
            default:
                // Kind 3 (the measurement SDK going to the background) is in TaskRunnableInternals, out of the build.
                return;
        }
    }
}
