/*
 * Routes fragment navigation for an activity through a nested FragmentNavigator that reads the
 * activity's container id and toolbar visibility through a weak reference. When the navigator
 * reports a fragment change, the delegate checks that this fragment is the one in the container,
 * then passes its title, back flag, button type and listener to the subclass's configureToolbar.
 * Back presses go to the shown fragment first, and activity results are forwarded to the fragment
 * in the container. Subclasses supply the container id and the toolbar handling.
 */
package io.codevo.wallet.common.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import navigation.FragmentNavigator;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.lang.ref.WeakReference;

public abstract class AbstractNavigationActivity extends BaseActivity {
    /**
     * Built during field initialization, so the navigator takes the activity's support fragment
     * manager before onCreate runs; there is one delegate per activity instance.
     */
    public final NavigationDelegate navigationDelegate = new NavigationDelegate(this);

    public static final class NavigationDelegate extends FragmentNavigator {
        /**
         * Weak so the delegate does not keep the activity alive; once it is collected, the getters
         * fall back to -1 and false.
         */
        public final WeakReference<AbstractNavigationActivity> activityRef;
        /**
         * Last title applied in onFragmentChanged; null until a fragment matching the container
         * has been reported.
         */
        public CharSequence title;

        public NavigationDelegate(AbstractNavigationActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final int getContainerId() {
            AbstractNavigationActivity activity = this.activityRef.get();
            if (activity == null) {
                return -1;
            }
            return activity.getToolbarContainerId();
        }

        @Override
        public final boolean shouldShowToolbar() {
            AbstractNavigationActivity activity = this.activityRef.get();
            if (activity == null) {
                return false;
            }
            return activity.shouldShowToolbar();
        }

        @Override
        public final CharSequence getTitle() {
            return this.title;
        }

        // Applies the toolbar settings of the fragment only if it is the one currently shown.
        @Override
        public final void onFragmentChanged(NavigableFragment newFragment) {
            AbstractNavigationActivity activity = this.activityRef.get();
            if (activity != null) {
                int containerId = getContainerId();
                Fragment f = this.fragmentManager.findFragmentById(containerId);
                Fragment fragment = f instanceof NavigableFragment ? (NavigableFragment) f : null;
                // Identity check: a change reported for a fragment other than the one found in the
                // container leaves the toolbar and title as they were.
                if (fragment == newFragment) {
                    // Only a flag equal to Boolean.TRUE turns on the back button.
                    activity.configureToolbar(newFragment.getTitle(), Boolean.TRUE == newFragment.backEnabled, newFragment.toolbarButtonType, newFragment.toolbarListener);
                    this.title = newFragment.getTitle();
                }
            }
        }
    }

    public abstract void configureToolbar(CharSequence title, boolean backEnabled, WalletToolbar.ButtonType toolbarButtonType, WalletToolbar.OnButtonClickListener toolbarButtonListener);

    @Override
    public final int getFragmentContainerId() {
        // BaseActivity adds its loading fragment to this id, so here it shares the container with
        // navigated fragments.
        return getToolbarContainerId();
    }

    public abstract int getToolbarContainerId();

    /**
     * NavigationActivity overrides this with the toolbar's real visibility.
     */
    public boolean shouldShowToolbar() {
        return true;
    }

    // Lets the visible fragment consume the back press before the activity handles it.
    @Override
    public void finishWithAnimation() {
        // A fragment in the window's content root takes precedence; the navigator container is
        // checked only when none is there.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            NavigationDelegate delegate = this.navigationDelegate;
            int containerId = delegate.getContainerId();
            fragment = delegate.fragmentManager.findFragmentById(containerId);
        }
        // A fragment that is not a NavigableFragment, or whose handleBack returns false, lets the
        // default finish run; true consumes the press.
        if (fragment == null || !(fragment instanceof NavigableFragment) || !((NavigableFragment) fragment).handleBack()) {
            super.finishWithAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the fragment currently in the container gets the result, after the activity's own
        // handling; an empty container gets nothing.
        super.onActivityResult(requestCode, resultCode, data);
        NavigationDelegate delegate = this.navigationDelegate;
        int containerId = delegate.getContainerId();
        Fragment f = delegate.fragmentManager.findFragmentById(containerId);
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
