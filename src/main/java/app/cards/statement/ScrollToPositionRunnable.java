/*
 * Smoothly scrolls StatementFragment's period list to a fixed position and logs and swallows any
 * failure. StatementFragment posts it after the swipe hint to return the list to the latest
 * period.
 */
package app.cards.statement;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable
implements Runnable {
    public final int position;
    public final StatementFragment parent;

    public ScrollToPositionRunnable(StatementFragment StatementFragment, int n) {
        this.parent = StatementFragment;
        this.position = n;
    }

    @Override
    public final void run() {
        try {
            RecyclerView.LayoutManager layoutManager = this.parent.binding.itemList.getLayoutManager();
            int n = this.position;
            layoutManager.smoothScrollToPosition(this.parent.binding.itemList, null, n);
        }
        catch (Exception e) {
            Log.e("CreditCardAcc", "fake drag error");
        }
    }
}
