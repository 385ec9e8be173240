/*
 * Works out from several lifecycle signals whether the fragment is really on screen, and reports
 * each change through onBecameVisible or onBecameHidden. Every signal posts a single check to the
 * main looper and drops any check still pending, so a burst of callbacks leads to one evaluation.
 * A fragment counts as visible only when it is started, user-visible and Fragment.isVisible, and
 * every VisibilityAwareFragment ancestor is visible. Each change is passed on to child fragments
 * so they re-check against the new parent state.
 */
package io.codevo.wallet.common.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public abstract class VisibilityAwareFragment extends ProcessLifecycleFragment {

    public boolean visible = false;
    public boolean started = false;
    /**
     * True until the first onBecameVisible after the view is created. onDestroyView resets it, so
     * a recreated view is reported with firstTime true again.
     */
    public boolean needsInitialShow = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable visibilityChecker = new Runnable() {
        @Override
        public final void run() {
            VisibilityAwareFragment fragment = VisibilityAwareFragment.this;
            fragment.checkVisibility();
        }
    };

    @Override
    public final void onStart() {
        super.onStart();
        started = true;
        scheduleVisibilityCheck();
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        scheduleVisibilityCheck();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        scheduleVisibilityCheck();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scheduleVisibilityCheck();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        scheduleVisibilityCheck();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.needsInitialShow = true;
    }

    public void onBecameVisible(boolean firstTime) {
    }

    public void onBecameHidden() {
    }

    public final void scheduleVisibilityCheck() {
        // Removing before posting keeps at most one pending check.
        this.handler.removeCallbacks(this.visibilityChecker);
        this.handler.post(this.visibilityChecker);
    }

    public final void dispatchToChildren() {
        // With no host the fragment is not attached, and getChildFragmentManager would throw.
        if (getHost() == null) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment: fragments) {
                if (fragment instanceof VisibilityAwareFragment) {
                    ((VisibilityAwareFragment) fragment).checkVisibility();
                }
            }
        }
    }

    public final void checkVisibility() {
        boolean newVisible;
        if (started && getUserVisibleHint() && isVisible()) {
            Fragment parent = getParentFragment();
            boolean parentVisible = true;
            // Walks up through VisibilityAwareFragment ancestors and stops at the first hidden
            // one. A parent of any other type ends the walk and counts as visible.
            while (parent instanceof VisibilityAwareFragment && parentVisible) {
                parentVisible = ((VisibilityAwareFragment) parent).visible;
                parent = parent.getParentFragment();
            }
            newVisible = parentVisible;
        } else {
            newVisible = false;
        }
        if (newVisible != this.visible) {
            this.visible = newVisible;
            // When becoming visible, the fragment notifies itself before its children, which then
            // see this parent as visible. When hiding, visible is already false, and the children
            // are hidden before this fragment's onBecameHidden runs.
            if (newVisible) {
                onBecameVisible(this.needsInitialShow);
                this.needsInitialShow = false;
                dispatchToChildren();
                return;
            }
            dispatchToChildren();
            onBecameHidden();
        }
    }
}
