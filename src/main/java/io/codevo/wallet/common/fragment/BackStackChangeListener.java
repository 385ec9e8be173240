/*
 * Keeps a NavigableFragment's backStack the same length as its child FragmentManager's back stack
 * after each change. When the manager has grown, it pushes one null. When the manager has shrunk,
 * it removes entries from the top until the sizes match.
 */
package io.codevo.wallet.common.fragment;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final NavigableFragment fragment;

    public BackStackChangeListener(NavigableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        int backStackEntryCount = fragment.getChildFragmentManager().getBackStackEntryCount();
        if (fragment.backStack.size() < backStackEntryCount) {
            // if currently entry got automatically added
            fragment.backStack.push(null);
        } else if (fragment.backStack.size() > backStackEntryCount) {
            // if currently entry has been removed. remove all backstack entries which is >= to backStackEntryCount.
            while (backStackEntryCount < fragment.backStack.size()) {
                fragment.backStack.removeElementAt(backStackEntryCount);
            }
        }
        // An empty child stack means the host's own content is showing again, so the host
        // refreshes its toolbar.
        if (backStackEntryCount == 0) {
            fragment.refreshToolbar();
        }
    }
}
