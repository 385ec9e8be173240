/*
 * Abstract binding for a tabbed main screen that holds several alternative state panels around a
 * pager, buttons and an app bar. It only stores view references taken at construction and declares
 * three bindable variables whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import app.cards4.CardListPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

import me.crosswall.lib.coverflow.core.PagerContainer;

import app.cards5.CreditCardListViewModel;
import app.flow.LoginState;

public abstract class MainTabsBinding3 extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final RelativeLayout emptyState;

  public final RelativeLayout errorState;

  public final RelativeLayout loadingState;

  public final RelativeLayout mainContent;

  public final RelativeLayout retryState;

  public MainTabsBinding3(Object binding, View root, AppBarLayout appBar,
      RelativeLayout emptyState, RelativeLayout errorState, RelativeLayout loadingState,
      RelativeLayout mainContent, RelativeLayout retryState, RelativeLayout offlineState,
      WalletButton primaryButton, LinearLayout buttonBar, WalletButton secondaryButton,
      CardListPager viewPager, RelativeLayout header, LinearLayout footer, CoordinatorLayout coordinator,
      FrameLayout pager, TextView title, LinearLayout leftSide, LinearLayout rightSide,
      ArchiveConfirmCallback headerWithHelp, WalletButton mainActionButton, TextView subtitle,
      PagerContainer pagerContainer, TabLayout tabs, Toolbar toolbar, NonSwipeableViewPager viewpager) {
    // The count 4 tells the base class how many observable slots to allocate; nothing in this
    // class registers one.
    super(binding, root, 4);
    // Every view field is final and is assigned exactly once here; the fields declared below the
    // constructor can still be assigned because Java's field order does not limit constructor
    // assignment. No argument is checked for null.
    this.appBar = appBar;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.mainContent = mainContent;
    this.retryState = retryState;
    this.offlineState = offlineState;
    this.primaryButton = primaryButton;
    this.buttonBar = buttonBar;
    this.secondaryButton = secondaryButton;
    this.viewPager = viewPager;
    this.header = header;
    this.footer = footer;
    this.coordinator = coordinator;
    this.pager = pager;
    this.title = title;
    this.leftSide = leftSide;
    this.rightSide = rightSide;
    this.headerWithHelp = headerWithHelp;
    this.mainActionButton = mainActionButton;
    this.subtitle = subtitle;
    this.pagerContainer = pagerContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public final RelativeLayout offlineState;

  public final WalletButton primaryButton;

  public final LinearLayout buttonBar;

  public final WalletButton secondaryButton;

  /**
   * Distinct from viewpager further down, which differs only in letter case and holds the
   * NonSwipeableViewPager.
   */
  public final CardListPager viewPager;

  public final RelativeLayout header;

  public final LinearLayout footer;

  public final CoordinatorLayout coordinator;

  public final FrameLayout pager;

  public final TextView title;

  public final LinearLayout leftSide;

  public final LinearLayout rightSide;

  public final ArchiveConfirmCallback headerWithHelp;

  public final WalletButton mainActionButton;

  public final TextView subtitle;

  public final PagerContainer pagerContainer;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final NonSwipeableViewPager viewpager;

  /**
   * These three are plain public fields with no locking; their values come only from what the
   * subclass setters store.
   */
  public LoginState presenter;

  public CreditCardListViewModel pagerViewModel;

  /**
   * Boxed Boolean, so besides true and false it can also be null, which is a third state for any
   * code that reads it.
   */
  public Boolean loading;

  /**
   * Abstract: the subclass implementation decides how a new value marks the binding dirty and
   * triggers a rebind.
   */
  public abstract void setPresenter(LoginState presenter);

  public abstract void setPagerViewModel(CreditCardListViewModel pagerViewModel);

  public abstract void setLoading(Boolean loading);
}
