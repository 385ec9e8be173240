/*
 * Abstract binding that only exposes the views of a tabbed screen: a NonSwipeableViewPager, its
 * TabLayout and a FloatingActionButton. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public abstract class TabbedPagerBinding5 extends ViewDataBinding {
  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TabLayout tabLayout;

  public TabbedPagerBinding5(Object _bindingComponent, View _root,
      FloatingActionButton addButton, TabLayout tabLayout,
      NonSwipeableViewPager pager) {
    // Zero local-field slots, since nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.addButton = addButton;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
}
