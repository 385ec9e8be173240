/*
 * Abstract binding for a layout with a scrollable body and header, footer, banner, tab and card
 * sections. It holds thirteen view references, each final and set once in the constructor in
 * parameter order, and six bindable variables (list adapters, view models and a login state) that
 * concrete subclasses store through the abstract setters. The variables are public and mutable,
 * and they stay null until their setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.LoginState;
import app.ui.lists.ItemListAdapter;
import app.ui.lists.StatusItemAdapter;
import app.ui.lists.SummaryItemAdapter;
import app.wallet.viewmodel2.OverviewViewModel;
import app.wallet.viewmodel2.ProfileViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class DetailBinding2 extends ViewDataBinding {
   public final LinearLayout headerLayout;
   public final RecyclerView menuList;
   public final NestedScrollView scrollView;
   public final LinearLayout footerLayout;
   public final WalletButton actionButton;
   public final LinearLayout bannerLayout;
   public final LinearLayout tabsLayout;
   public final LinearLayout cardsLayout;
   public final ImageView iconView;
   public final RecyclerView tabList;
   public final TextView titleText;
   public final RecyclerView cardList;
   public final ImageView closeIcon;
   /**
    * The variable names pair only loosely with their types: menuState holds a SummaryItemAdapter
    * and summaryState a ProfileViewModel, so go by type, not name.
    */
   public SummaryItemAdapter menuState;
   public ProfileViewModel summaryState;
   public ItemListAdapter tabState;
   public OverviewViewModel detailState;
   public StatusItemAdapter cardState;
   public LoginState bannerState;

   public DetailBinding2(Object _bindingComponent, View _root, LinearLayout headerLayout
      , RecyclerView menuList, NestedScrollView scrollView, LinearLayout footerLayout
      , WalletButton actionButton, LinearLayout bannerLayout, LinearLayout tabsLayout
      , LinearLayout cardsLayout, ImageView iconView, RecyclerView tabList, TextView titleText
      , RecyclerView cardList, ImageView closeIcon) {
      // 15 is the number of observable field slots the base binding reserves for change tracking.
      super(_bindingComponent, _root, 15);
      this.headerLayout = headerLayout;
      this.menuList = menuList;
      this.scrollView = scrollView;
      this.footerLayout = footerLayout;
      this.actionButton = actionButton;
      this.bannerLayout = bannerLayout;
      this.tabsLayout = tabsLayout;
      this.cardsLayout = cardsLayout;
      this.iconView = iconView;
      this.tabList = tabList;
      this.titleText = titleText;
      this.cardList = cardList;
      this.closeIcon = closeIcon;
   }

   public abstract void setMenuState(SummaryItemAdapter menuState);

   public abstract void setSummaryState(ProfileViewModel summaryState);

   public abstract void setTabState(ItemListAdapter tabState);

   public abstract void setDetailState(OverviewViewModel detailState);

   public abstract void setCardState(StatusItemAdapter cardState);

   public abstract void setBannerState(LoginState bannerState);

}
