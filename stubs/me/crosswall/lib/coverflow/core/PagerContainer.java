/*
 * Stand-in for PagerContainer of the coverflow view library (me.crosswall.lib.coverflow, not served by
 * the registry): a FrameLayout that holds the card carousel's ViewPager and hands it out. With overlap
 * enabled, the pages beside the current one are drawn outside the pager's bounds, so neighbouring
 * cards show at the edges. Only the members the app calls.
 */
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class PagerContainer extends FrameLayout {

    private ViewPager pager;

    public PagerContainer(Context context) {
        super(context);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // side pages are drawn beyond the pager's own bounds
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager) {
                pager = (ViewPager) child;
                pager.setClipChildren(false);
                break;
            }
        }
    }

    /** The ViewPager this container holds, or null if it holds none. */
    public ViewPager getViewPager() {
        return pager;
    }

    /** Lets the pages overlap: the next page is drawn above the current one's edge. */
    public void setOverlapEnabled(boolean overlapEnabled) {
        if (pager != null) {
            pager.setClipChildren(!overlapEnabled);
        }
        invalidate();
    }
}
