/*
 * Declares the abstract binding for a TabLayout paired with a ViewPager, holding only final
 * references to the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding4(Object obj, View view, TabLayout tabLayout, ViewPager viewPager) {
        // Zero local fields: no observable can mark this binding dirty.
        super(obj, view, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
