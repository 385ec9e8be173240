/*
 * Plays the one-time swipe hint on StatementFragment's period list by scrolling back two items
 * from the first fully visible one. It then records the hint flag, and logs and swallows any
 * failure.
 */
package app.cards.statement;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.state.SessionManager;

public final class ScrollNudgeRunnable
implements Runnable {
    public final StatementFragment parent;

    public ScrollNudgeRunnable(StatementFragment StatementFragment) {
        this.parent = StatementFragment;
    }

    @Override
    public final void run() {
        StatementFragment StatementFragment2 = this.parent;
        try {
            // With no completely visible item, the first partly visible item is used instead.
            int n = -1;
            // Acts only when the list can still scroll back toward its start; at the first item
            // nothing moves and the flag is not set.
            if (StatementFragment2.binding.itemList.canScrollHorizontally(-1)) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)StatementFragment2.binding.itemList.getLayoutManager();
                n = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (n < 0) {
                    n = linearLayoutManager.findFirstVisibleItemPosition();
                }
                // Scrolls back two items, clamped at 0. Example: first fully visible item 5
                // scrolls to 3, and item 1 scrolls to 0.
                StatementFragment2.binding.itemList.getLayoutManager().smoothScrollToPosition(StatementFragment2.binding.itemList, null, Math.max(0, n - 2));
                // Sets CC_ACC_STT_ANIMATION, the key StatementFragment reads before it schedules
                // this hint.
                SessionManager.getInstance(StatementFragment2.getContext()).setFlag("CC_ACC_STT_ANIMATION");
            }
            return;
        }
        catch (Exception e) {
            Log.e("CreditCardAcc", "fake drag error");
        }
    }
}
