/*
 * Declares the abstract binding for a settings-style screen. It has an app bar and toolbar, a
 * ViewPager of cards inside a PagerContainer, ten WalletLabelLayout rows and three
 * WalletSwitchViews, plus a save button and four text views. The constructor receives every view
 * already resolved and keeps each in a final field. The CardApplyViewModel and the two click
 * listeners come in through abstract setters that a concrete subclass implements.
 */
package app.databinding;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import me.crosswall.lib.coverflow.core.PagerContainer;

import app.card.application.CardApplyViewModel;

public abstract class SettingsScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final WalletSwitchView notificationSwitch;
    public final WalletLabelLayout nameLayout;
    public final WalletLabelLayout emailLayout;
    public final ImageView avatarImage;
    public final TextView balanceText;
    public final ViewPager cardPager;
    public final TextView titleText;
    public final WalletLabelLayout phoneLayout;
    public final WalletLabelLayout addressLayout;
    public final TextView limitText;
    public final WalletLabelLayout cityLayout;
    public final LinearLayout contentLayout;
    public final WalletSwitchView smsSwitch;
    public final WalletButton saveButton;
    public final TextView footerText;
    public final WalletLabelLayout passwordLayout;
    public final WalletLabelLayout pinLayout;
    public final WalletLabelLayout languageLayout;
    public final WalletLabelLayout themeLayout;
    public final WalletLabelLayout currencyLayout;
    public final PagerContainer pagerContainer;
    public final Toolbar toolbar;
    public final WalletSwitchView fingerprintSwitch;

    /**
     * This class never writes or reads either listener field. Which one setPageListener or
     * setClickListener fills is up to the subclass.
     */
    public View.OnClickListener mSecondClickHandler;
    public CardApplyViewModel mModel;
    public View.OnClickListener mFirstClickHandler;

    /**
     * Parameters are positional and many share a type, such as ten WalletLabelLayouts, three
     * switches and four TextViews. A swapped argument compiles but binds the wrong view, so the
     * order must match the caller.
     */
    public SettingsScreenBinding(Object obj, View v, AppBarLayout appBarLayout, WalletSwitchView walletSwitch, WalletLabelLayout walletLayout, WalletLabelLayout walletLayout2, ImageView imageView, TextView textView, ViewPager viewPager, TextView textView2, WalletLabelLayout walletLayout3, WalletLabelLayout walletLayout4, TextView textView3, WalletLabelLayout walletLayout5, LinearLayout linearLayout, WalletSwitchView walletSwitch2, WalletButton button, TextView textView4, WalletLabelLayout walletLayout6, WalletLabelLayout walletLayout7, WalletLabelLayout walletLayout8, WalletLabelLayout walletLayout9, WalletLabelLayout walletLayout10, PagerContainer pagerContainer, Toolbar toolbar, WalletSwitchView walletSwitch3) {
        // 27 is the count of observable local fields the subclass may register, and the base class
        // sizes its observer table from it.
        super(obj, v, 27);
        this.appBar = appBarLayout;
        this.notificationSwitch = walletSwitch;
        this.nameLayout = walletLayout;
        this.emailLayout = walletLayout2;
        this.avatarImage = imageView;
        this.balanceText = textView;
        this.cardPager = viewPager;
        this.titleText = textView2;
        this.phoneLayout = walletLayout3;
        this.addressLayout = walletLayout4;
        this.limitText = textView3;
        this.cityLayout = walletLayout5;
        this.contentLayout = linearLayout;
        this.smsSwitch = walletSwitch2;
        this.saveButton = button;
        this.footerText = textView4;
        this.passwordLayout = walletLayout6;
        this.pinLayout = walletLayout7;
        this.languageLayout = walletLayout8;
        this.themeLayout = walletLayout9;
        this.currencyLayout = walletLayout10;
        this.pagerContainer = pagerContainer;
        this.toolbar = toolbar;
        this.fingerprintSwitch = walletSwitch3;
    }

    public abstract void setPageListener(View.OnClickListener nullableListener);

    /**
     * Implemented by the subclass; this class itself never reads mModel.
     */
    public abstract void setModel(CardApplyViewModel nullableApplyViewModel);

    public abstract void setClickListener(View.OnClickListener nullableListener);
}
