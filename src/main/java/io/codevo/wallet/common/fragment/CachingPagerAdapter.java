/*
 * Fragment pager adapter that keeps a position-to-fragment map of the pages currently
 * instantiated, so subclasses and callers can reach live page fragments by position.
 */
package io.codevo.wallet.common.fragment;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class CachingPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds an entry only between instantiateItem and destroyItem for that position, so a missing
     * position means no live page there.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public CachingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public final int getItemPosition(Object object) {
        // -1 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is treated as
        // gone and is rebuilt.
        return -1;
    }
}
