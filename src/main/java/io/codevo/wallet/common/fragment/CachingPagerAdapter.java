package io.codevo.wallet.common.fragment;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Keeps the fragment for each position so callers can reach pages that are currently held.
 */
public class CachingPagerAdapter extends F_2 {

    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public CachingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Object f(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.f(container, position);
        // Caches the result of super.f; a later call for the same position replaces the entry.
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public final void a(ViewGroup container, int position, Object object) {
        // Dropped here, so the array only holds positions between f and a.
        fragments.remove(position);
        super.a(container, position, object);
    }

    @Override
    public final int d() {
        return -1;
    }
}
