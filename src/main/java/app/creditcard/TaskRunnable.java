package app.creditcard;

import app.home.cards.CardSelectionFragment;

import java.util.ArrayList;

/**
 * Runs one of the unrelated jobs chosen by kind (0, 2; the result fan-out of kind 1 and the
 * measurement job of other kinds are in TaskRunnableInternals). The payload must match the kind, or the cast throws ClassCastException.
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
            case 2:
                CardSelectionFragment fragment = (CardSelectionFragment) this.payload;
                // Advances only when there are at least two cards and the pager allows scrolling.
                if (fragment.paymentCards.size() <= 1 || !fragment.binding.viewPager.canScrollHorizontally(1)) {
                    return;
                }
                fragment.binding.viewPager.setCurrentItem(fragment.binding.viewPager.getCurrentItem() + 1, true);
                fragment.binding.viewPager.invalidate();
                return;
            default:
                // Kind 3 (the measurement SDK going to the background) is in TaskRunnableInternals, out of the build.
                return;
        }
    }
}
