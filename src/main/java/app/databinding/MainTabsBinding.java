/*
 * Holds the views of a tabbed main screen and three bindable variables: a click listener, a
 * LoginState tab model and an OverviewViewModel home model. The views come positionally through
 * the constructor. The three variables stay null until their abstract setters are implemented and
 * called, and the concrete binding decides how each change leads to a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

import app.flow.LoginState;
import me.crosswall.lib.coverflow.core.PagerContainer;
import app.wallet.viewmodel2.OverviewViewModel;

public abstract class MainTabsBinding extends ViewDataBinding {

	/**
	 * Constructor order decides which view each field holds. Several neighbours share a type, such
	 * as the LinearLayouts and TextViews, so a swapped parameter would still compile.
	 */
	public final AppBarLayout appBarLayout;

	/**
	 * Two pagers are kept apart: a plain ViewPager and a NonSwipeableViewPager, each filled from
	 * its own parameter.
	 */
	public final ViewPager viewPager;

	public final PagerContainer pagerContainer;

	public final LinearLayout firstLayout;

	public final CoordinatorLayout coordinatorLayout;

	public final FrameLayout frameLayout;

	public final TextView titleText;

	public final LinearLayout secondLayout;

	public final LinearLayout thirdLayout;

	public final TextView subtitleText;

	public final NonSwipeableViewPager nonSwipeablePager;

	public final WalletButton actionButton;

	public final TextView badgeText;

	public final LinearLayout bottomLayout;

	public final TabLayout tabLayout;

	public final Toolbar toolbar;

	/**
	 * All three variables start null and are only declared here; nothing in this class reads or
	 * writes them after construction.
	 */
	public View.OnClickListener clickListener;

	public LoginState tabModel;

	public OverviewViewModel homeModel;

	public MainTabsBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, ViewPager viewPager, PagerContainer pagerContainer, LinearLayout firstLayout, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, TextView titleText, LinearLayout secondLayout, LinearLayout thirdLayout, TextView subtitleText, NonSwipeableViewPager nonSwipeablePager, WalletButton actionButton, TextView badgeText, LinearLayout bottomLayout, TabLayout tabLayout, Toolbar toolbar) {
		// Reserves three observable-field slots in ViewDataBinding.
		super(_bindingComponent, _root, 3);
		this.appBarLayout = appBarLayout;
		this.viewPager = viewPager;
		this.pagerContainer = pagerContainer;
		this.firstLayout = firstLayout;
		this.coordinatorLayout = coordinatorLayout;
		this.frameLayout = frameLayout;
		this.titleText = titleText;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.subtitleText = subtitleText;
		this.nonSwipeablePager = nonSwipeablePager;
		this.actionButton = actionButton;
		this.badgeText = badgeText;
		this.bottomLayout = bottomLayout;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
	}

	/**
	 * Each setter is abstract, so the concrete binding can record which variable changed before it
	 * requests a rebind.
	 */
	public abstract void setClickListener(View.OnClickListener item);

	public abstract void setTabModel(LoginState item);

	public abstract void setHomeModel(OverviewViewModel item);
}
