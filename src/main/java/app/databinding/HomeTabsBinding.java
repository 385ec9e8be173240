/*
 * Abstract binding that gives typed access to a ViewPager2 and a WalletTabLayout from one layout;
 * it has no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public abstract class HomeTabsBinding extends ViewDataBinding {
  public HomeTabsBinding(Object _bindingComponent, View _root, ViewPager2 pager,
      WalletTabLayout tabs) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.tabs = tabs;
  }

  public final ViewPager2 pager;

  public final WalletTabLayout tabs;
}
