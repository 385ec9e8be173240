/*
 * Abstract binding that gives typed access to a TabLayout and a classic ViewPager from one layout;
 * it has no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
  public TabbedPagerBinding2(Object _bindingComponent, View _root, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

}
