package app.cards.statement;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.state.SessionManager;

/**
 * Swipe hint that StatementFragment posts 500 ms after the period list loads. It moves the list
 * only when it can scroll left, then records CC_ACC_STT_ANIMATION so the hint stops.
 */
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
            // If U0 finds no view, n stays -1 and the target becomes -3.
            int n = -1;
            if (StatementFragment2.binding.itemList.canScrollHorizontally(-1)) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)StatementFragment2.binding.itemList.getLayoutManager();
                View view = linearLayoutManager.U0(0, linearLayoutManager.w(), true, false);
                if (view != null) {
                    n = RecyclerView.LayoutManager.J(view);
                }
                StatementFragment2.binding.itemList.getLayoutManager().D0(n - 2, StatementFragment2.binding.itemList);
                SessionManager.getInstance(StatementFragment2.getContext()).setFlag("CC_ACC_STT_ANIMATION");
            }
            return;
        }
        catch (Exception e) {
            Log.e("CreditCardAcc", "fake drag error");
        }
    }
}
