package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * Shows NavigableFragments in the container of its host through one FragmentManager and hands
 * each shown fragment this navigator. Strategy 1 (and 3, a consent page or alert) hides the current
 * fragment, with its view and data, and adds the new one on the back stack, so back shows it again;
 * 2 adds the new one over it on the back stack, 4 replaces it as the new root (no back stack entry).
 */
public abstract class FragmentNavigator {

    public final FragmentManager fragmentManager;

    public FragmentNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getContainerId();

    public void navigateTo(NavigableFragment fragment, int strategy) {
        show(fragment, getContainerId(), strategy);
    }

    /** Adds the fragment over the current one, on the back stack. */
    public void pushFragment(NavigableFragment fragment) {
        show(fragment, getContainerId(), 2);
    }

    /** The same job as navigateTo: callers (NavigableFragment.replaceFragment) pass a strategy (1, 4, 5), not a container id. */
    public void replaceFragment(NavigableFragment fragment, int strategy) {
        navigateTo(fragment, strategy);
    }

    private void show(NavigableFragment fragment, int containerId, int strategy) {
        fragment.navigator = this;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (strategy == 1 || strategy == 3) {
            for (Fragment shown : fragmentManager.getFragments()) {
                if (shown.getId() == containerId && !shown.isHidden()) {
                    // Paused while hidden, as under a replace; back resumes it with its view.
                    transaction.hide(shown).setMaxLifecycle(shown, Lifecycle.State.STARTED);
                }
            }
            transaction.add(containerId, fragment);
        } else if (strategy == 2) {
            transaction.add(containerId, fragment);
        } else {
            transaction.replace(containerId, fragment);
        }
        if (strategy != 4) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    public CharSequence getTitle() {
        return null;
    }

    /** Back is offered while the manager holds a back stack entry. */
    public boolean isBackEnabled() {
        return fragmentManager.getBackStackEntryCount() > 0;
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    /** Called by a shown fragment when its toolbar settings change. */
    public void refreshToolbar(NavigableFragment fragment) {
        onFragmentChanged(fragment);
    }

    public void onFragmentChanged(NavigableFragment fragment) {
    }
}
