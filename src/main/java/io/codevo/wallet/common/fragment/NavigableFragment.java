/*
 * Base for screens that navigate through a FragmentNavigator and can host their own child stacks.
 * Each child container id gets one StackEntry, which is a navigator bound to the child
 * FragmentManager. Every navigation through a StackEntry pushes it onto backStack, and
 * BackStackChangeListener trims or pads that stack as the child manager changes. Title and back
 * requests go first to the NavigableFragment on top of the child stack and fall back to this
 * fragment. Toolbar state (title, back flag, right button) is filled in lazily and handed to the
 * navigator by refreshToolbar.
 */
package io.codevo.wallet.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import game.GameWebFragment;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.login.utilities.LoginUtils;
import navigation.FragmentNavigator;
import app.state.SessionManager;

import java.util.ArrayList;
import java.util.Stack;

public abstract class NavigableFragment extends NavigationFragment {
    /**
     * Holds one StackEntry per child container id. An entry is created on the first
     * pushChildFragment into that container and reused after that.
     */
    public final SparseArray<StackEntry>              stackEntries = new SparseArray<>();
    /**
     * Mirrors the child manager's back stack. Each item is the StackEntry that made that
     * transaction, or null for a transaction added some other way.
     */
    public final Stack<StackEntry>                    backStack = new Stack<>();
    public BackStackChangeListener                    backStackListener;
    /**
     * Fixed at true, so getTitle and StackEntry.refreshToolbar always consult the child stack.
     */
    public final boolean                              stackEnabled = true;
    /**
     * Boxed so that null means unset; refreshToolbar then takes the navigator's value.
     */
    public Boolean                                    backEnabled;
    public CharSequence                               title;
    public FragmentNavigator                          navigator;
    public LoginUtils loginUtils;

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies this screen's toolbar state each time it returns to the foreground.
        refreshToolbar();
    }

    /**
     * Returns the title of the NavigableFragment in the top entry's container, recursing through
     * nested stacks. It falls back to this fragment's own title when the stack is empty, the top
     * entry is null, or the container holds no NavigableFragment.
     */
    public CharSequence getTitle() {
        if (stackEnabled) {
            if (!backStack.isEmpty()) {
                StackEntry entry = backStack.peek();
                if (entry != null) {
                    Fragment fragment = getChildFragmentManager().findFragmentById(entry.getContainerId());
                    if (fragment != null && fragment instanceof NavigableFragment) {
                        return ((NavigableFragment) fragment).getTitle();
                    }
                }
            }
        }

        return title;
    }

    /**
     * Returns true when the back press was consumed. A NavigableFragment on top of the child stack
     * gets the first chance; if it declines, the entry's fragmentManager queues one pop and the
     * press still counts as handled. In every other case the child manager pops immediately, and
     * the result says whether anything was on its stack.
     */
    public boolean handleBack() {
        if (!backStack.isEmpty()) {
            StackEntry entry = backStack.peek();
            if (entry != null) {
                Fragment fragment = getChildFragmentManager().findFragmentById(entry.getContainerId());
                if (fragment != null && fragment instanceof NavigableFragment) {
                    if (!((NavigableFragment) fragment).handleBack()) {
                        entry.fragmentManager.popBackStack();
                    }
                    return true;
                } else {
                    return getChildFragmentManager().popBackStackImmediate();
                }
            } else {
                return getChildFragmentManager().popBackStackImmediate();
            }
        } else {
            return getChildFragmentManager().popBackStackImmediate();
        }
    }


    /**
     * Forwards toolbar clicks to handleToolbarButton.
     */
    public final WalletToolbar.OnButtonClickListener toolbarListener =
            new WalletToolbar.OnButtonClickListener() {
                @Override
                public final void onToolbarButtonClick(View view, WalletToolbar.ButtonType button) {
                    handleToolbarButton(button);
                }
            };

    public WalletToolbar.ButtonType toolbarButtonType;

    /**
     * HELP calls requestData. CLOSE depends on the session's boolV flag. When the flag is set, it
     * blanks a GameWebFragment if that is the second of exactly two fragments in the parent
     * manager, clears the flag and sends the activity to the splash screen. Otherwise it just pops
     * back. A null button or any other type is ignored.
     */
    public final void handleToolbarButton(WalletToolbar.ButtonType button) {
        if (button!=null) {
            button.toString();
            if (button == WalletToolbar.ButtonType.HELP) {
                requestData();
            } else if (button == WalletToolbar.ButtonType.CLOSE) {
                if (SessionManager.getInstance(getContext()).boolV) {
                    if (getFragmentManager().getFragments()!=null && getFragmentManager().getFragments().size() == 2) {
                        Fragment fragment = getFragmentManager().getFragments().get(1);
                        if (fragment instanceof GameWebFragment) {
                            ((GameWebFragment)fragment).webView.loadUrl("about:blank");
                        }
                    }

                    SessionManager.getInstance(getContext()).boolV = false;
                    ((BaseActivity) getContext()).forwardToSplashScreen();
                } else {
                    popBack();
                }

            }
        }

    }

    /**
     * Pops backCount transactions from the navigator's manager and then starts intent, but only
     * when the stack holds at least that many. For example, with 3 entries and backCount 2, two
     * asynchronous pops are queued and the activity starts; with backCount 4, nothing is popped or
     * started. A null context keeps the pops but skips the start.
     */
    public final void popBackAndStart(int backCount, Intent intent, Context context) {
        FragmentManager fragmentManager = navigator.fragmentManager;
        if (fragmentManager != null) {
            int fragmentCount = fragmentManager.getBackStackEntryCount();
            if (fragmentCount >= backCount) {
                for (int i=0; i<backCount; i++) {
                    fragmentManager.popBackStack();
                }
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Pops one transaction asynchronously from the navigator's manager when a navigator is set,
     * otherwise from the manager that holds this fragment.
     */
    public void popBack() {
        if (navigator != null ) {
            navigator.fragmentManager.popBackStack();
        } else {
            getFragmentManager().popBackStack();
        }
    }


    /**
     * Navigator for one child container of the enclosing fragment. Its pushes go to the child
     * FragmentManager and are recorded on backStack. Its title, back and toolbar requests are
     * answered by the enclosing fragment or that fragment's navigator.
     */
    public final class StackEntry extends FragmentNavigator {
        public final int containerId;

        public StackEntry(int containerId) {
            super(getChildFragmentManager());
            this.containerId = containerId;
        }

        @Override
        public final int getContainerId() {
            return containerId;
        }

        @Override
        public final void navigateTo(NavigableFragment fragment, int strategy) {
            super.navigateTo(fragment, strategy);
            // The entry pushed here is what getTitle and handleBack later find on top of
            // backStack.
            backStack.push(this);
        }

        @Override
        public final void pushFragment(NavigableFragment fragment) {
            super.pushFragment(fragment);
            backStack.push(this);
        }

        @Override
        public final CharSequence getTitle() {
            return navigator != null ? navigator.getTitle() : NavigableFragment.this.getTitle();
        }

        /**
         * With no navigator on the host, back is allowed.
         */
        @Override
        public final boolean isBackEnabled() {
            if (navigator != null) {
                return navigator.isBackEnabled();
            }

            return true;
        }

        @Override
        public final void refreshToolbar(NavigableFragment fragment) {
            // Child toolbar refreshes are redirected to the host, which reads the child's title
            // through getTitle.
            if (stackEnabled) {
                NavigableFragment.this.refreshToolbar();
            }
        }
    }

    /**
     * A top-level fragment pops one entry. A nested one immediately pops its whole manager's back
     * stack, because a null name with POP_BACK_STACK_INCLUSIVE pops every state.
     */
    public final void closeFragment(){
        if (getParentFragment()==null){
            popBack();
        } else {
            getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Registers the back stack listener once, on the first child push. It then navigates through
     * the container's StackEntry, creating and caching the entry on first use.
     */
    public final void pushChildFragment(int containerId, NavigableFragment fragment, int strategy) {
        if (backStackListener == null) {
            backStackListener = new BackStackChangeListener(this);
            getChildFragmentManager().addOnBackStackChangedListener(backStackListener);
        }

        StackEntry stackEntry = stackEntries.get(containerId);
        if (stackEntry == null) {
            stackEntry = new StackEntry(containerId);
            stackEntries.put(containerId, stackEntry);
        }

        stackEntry.navigateTo(fragment, strategy);
    }

    public final void pushChildFragmentToRoot(NavigableFragment fragment) {
        // The child fragment is placed into the fragment's own root view
        int containerId = getView().getId();
        // This is only logged; the push still goes ahead with NO_ID as the container.
        if(containerId == View.NO_ID){
            Log.e("PUSH_CHILD_FRAGMENT", "Fragment root view ID is not set.");
        }
        pushChildFragment(containerId, fragment, 1);
    }

    public final void pushChild(NavigableFragment fragment) {
        navigateTo(fragment, 1);
    }

    /**
     * Forwards to the navigator only while this fragment is visible; strategy 2 also needs the
     * inherited visible flag. Requests made without a navigator or while hidden are dropped.
     */
    public void navigateTo(NavigableFragment fragment, int strategy) {
        if (navigator != null && isVisible() && (2 != strategy || visible)) {
            navigator.navigateTo(fragment, strategy);
        }
    }

    /** Shows an alert over this screen the way the screens show their other dialogs (strategy 3). */
    public void showDialog(AlertDialogFragment dialog) {
        navigateTo(dialog, 3);
    }

    public final void pushFragment(NavigableFragment fragment) {
        // Uses the same visibility gate as navigateTo, without the strategy check.
        if (navigator != null && isVisible()) {
            navigator.pushFragment(fragment);
        }
    }

    public final void replaceFragment(NavigableFragment fragment, int containerId) {
        // Unlike the push methods, this does not require the fragment to be visible.
        if (navigator != null) {
            navigator.replaceFragment(fragment, containerId);
        }
    }

    public final void setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
        refreshToolbar();
    }

    public void setToolbarButton(WalletToolbar.ButtonType buttonType) {
        this.toolbarButtonType = buttonType;
        refreshToolbar();
    }

    public final void setTitleRes(int stringRes) {
        setTitle(getString(stringRes));
    }

    public void setTitle(String title) {
        this.title = title;
        refreshToolbar();
    }


    /**
     * Fills an unset title and back flag from the navigator once; later calls keep those values
     * until setTitle or setBackEnabled changes them. The right button becomes HELP whenever
     * getAppConfig is non-null, and a leftover HELP without config is reset to NONE; other types
     * stay. Nothing happens without a navigator.
     */
    public final void refreshToolbar() {
        if (navigator != null) {
            if (title == null) {
                title = navigator.getTitle();
            }
            if (backEnabled == null) {
                backEnabled = navigator.isBackEnabled();
            }
            if(this.getAppConfig()!=null) {
                this.toolbarButtonType = WalletToolbar.ButtonType.HELP;
            } else if (this.toolbarButtonType == WalletToolbar.ButtonType.HELP){
                this.toolbarButtonType = WalletToolbar.ButtonType.NONE;
            }
            navigator.refreshToolbar(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the toolbar is pushed back to this
        // fragment's state.
        if (!hidden) {
            refreshToolbar();
        }
    }
}
