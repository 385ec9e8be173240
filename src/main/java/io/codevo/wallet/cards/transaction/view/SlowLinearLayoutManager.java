package io.codevo.wallet.cards.transaction.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.DpiScaledSmoothScroller;

/**
 * Linear layout manager whose smooth scrolls use DpiScaledSmoothScroller in place of the default
 * scroller. Nothing else differs from LinearLayoutManager.
 */
public class SlowLinearLayoutManager extends LinearLayoutManager {

    /**
     * RecyclerView calls this signature when the manager is named in layout XML.
     */
    public SlowLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * LinearLayoutManager does not use the context of this constructor.
     */
    public SlowLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    // Smooth scrolls to the given position with the app's own scroller.
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        DpiScaledSmoothScroller scroller = new DpiScaledSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
