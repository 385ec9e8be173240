/*
 * Declares the abstract binding for a tabbed screen using a NonSwipeableViewPager with a floating
 * add button. There is no model or setter, only final references to the three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public abstract class TabbedPagerBinding4 extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final TabLayout tabLayout;
    public final NonSwipeableViewPager viewPager;

    public TabbedPagerBinding4(Object dataBindingComponent, View rootView,
            FloatingActionButton addButton, TabLayout tabLayout,
            NonSwipeableViewPager viewPager) {
        // Zero observable local fields. The three views are kept exactly as passed, in final
        // fields that never change.
        super(dataBindingComponent, rootView, 0);
        this.addButton = addButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
