/*
 * Abstract base for a card detail pager screen binding. The constructor stores each view the
 * subclass fetched, and the subclass supplies setViewModel and setPresenter, which fill the
 * viewModel and presenter fields. The 9 passed to ViewDataBinding is the number of local
 * observable slots a subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import me.crosswall.lib.coverflow.core.PagerContainer;

import ui.CardDetailViewModel;

import wallet.hce.HceViewModel;

public abstract class PagerBindingBase extends ViewDataBinding {

    /**
     * Starts as null and is filled by the subclass setter.
     */
    public CardDetailViewModel viewModel;
    public final ViewPager viewPager;
    public final PagerContainer pagerContainer;
    public final WalletLabelLayout headerLayout;
    public final TextView headerText;
    public final WalletSwitchView firstSwitch;
    public final WalletSwitchView secondSwitch;
    public final Toolbar toolbar;
    public final WalletLabelLayout footerLayout;
    public final TextView footerText;
    public final WalletLabelLayout detailLayout;
    public final TextView detailText;
    public final AppBarLayout appBar;

    public HceViewModel presenter;

    public abstract void setPresenter(HceViewModel presenter);

    public abstract void setViewModel(CardDetailViewModel cardPagerViewModel);

    /**
     * The three label layouts arrive in the order headerLayout, footerLayout, detailLayout, each
     * followed by its TextView; the other views map one to one onto the fields of the same type.
     */
    public PagerBindingBase(Object obj, View view, AppBarLayout appBarLayout, WalletLabelLayout walletLabelLayout, TextView textView, WalletSwitchView walletSwitchView, WalletSwitchView walletSwitchView2, ViewPager viewPager, WalletLabelLayout walletLabelLayout2, TextView textView2, WalletLabelLayout walletLabelLayout3, TextView textView3, PagerContainer pagerContainer, Toolbar toolbar) {
        super(obj, view, 9);
        this.appBar = appBarLayout;
        this.headerLayout = walletLabelLayout;
        this.headerText = textView;
        this.firstSwitch = walletSwitchView;
        this.secondSwitch = walletSwitchView2;
        this.viewPager = viewPager;
        this.footerLayout = walletLabelLayout2;
        this.footerText = textView2;
        this.detailLayout = walletLabelLayout3;
        this.detailText = textView3;
        this.pagerContainer = pagerContainer;
        this.toolbar = toolbar;
    }
}
