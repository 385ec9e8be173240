/*
 * Gives typed access to a FloatingActionButton, a TabLayout and a ViewPager. It declares no
 * bindable variables and reserves no observer slots, so it only offers these views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding3 extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final TabLayout tabs;

  public final ViewPager pager;

  public TabbedPagerBinding3(Object _bindingComponent, View _root,
      FloatingActionButton fab, TabLayout tabs, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.fab = fab;
    this.tabs = tabs;
    this.pager = pager;
  }
}
