/*
 * Holds the views of a tabbed pager layout: an add FAB, three RelativeLayouts, a TabLayout and a
 * ViewPager2. It declares no variables and reserves no observable slots, so it only stores the
 * references it is handed; no wiring between the tabs and the pager happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final FloatingActionButton addButton;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final TabLayout tabs;
    public final RelativeLayout footerLayout;
    public final ViewPager2 pager;

    public TabbedPagerBinding(Object bindingComponent, View root,
                              FloatingActionButton addButton,
                              RelativeLayout headerLayout, RelativeLayout contentLayout,
                              TabLayout tabs, RelativeLayout footerLayout, ViewPager2 pager) {
        // Zero observable slots, since there is nothing to observe.
        super(bindingComponent, root,  0);
        this.addButton = addButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.tabs = tabs;
        this.footerLayout = footerLayout;
        this.pager = pager;
    }
}
