/*
 * Declares the abstract binding for a tabbed ViewPager2 screen with a floating add button. It has
 * no model or setter, only final references to the three views passed in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class PagerFabBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public PagerFabBinding(Object dataBindingComponent, View rootView, FloatingActionButton addButton, TabLayout tabLayout, ViewPager2 viewPager) {
        // No observable local fields, so nothing here can trigger a rebind by itself.
        super(dataBindingComponent, rootView, 0);
        this.addButton = addButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
