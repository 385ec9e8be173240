package app.cards4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the cards tab. ViewPagerRunnable refreshes it once it has an adapter: the adapter
 * is told its data changed and the pages are rebuilt.
 */
public class CardListPager extends ViewPager {

    public CardListPager(Context context) {
        super(context);
    }

    public CardListPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isReady() {
        return getAdapter() != null;
    }

    public final void notifyDataSetChanged() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the same adapter again, so every page is instantiated anew.
     */
    public final void resetPages() {
        PagerAdapter adapter = getAdapter();
        setAdapter(null);
        setAdapter(adapter);
    }
}
