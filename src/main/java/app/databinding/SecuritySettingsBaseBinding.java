/*
 * Abstract base binding for a settings screen with six WalletSwitchView rows, two label layouts,
 * an action button, texts and icons. The constructor only stores views. Listeners and the
 * DocumentConsentViewModel are handed over through abstract setters that subclasses implement, and
 * thirteen observable field slots are reserved with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.application.DocumentConsentViewModel;
import app.creditcard.FirstOptionClickListener;
import app.creditcard.SecondOptionClickListener;
import app.creditcard.ValueFourClickListener;
import app.creditcard.ValueSevenClickListener;
import app.creditcard.ValueSixClickListener;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SecuritySettingsBaseBinding extends ViewDataBinding {
    
    public final WalletButton actionButton;
    public final ImageView iconView;
    public final WalletLabelLayout infoLayout;
    public final TextView subtitleView;
    public final WalletLabelLayout labelLayout;
    public final TextView titleView;
    public final TextView statusText;
    public final ImageView arrowIcon;
    public final WalletSwitchView switchOne;
    public final WalletSwitchView switchTwo;
    public final WalletSwitchView switchThree;
    public final WalletSwitchView switchFour;
    public final WalletSwitchView switchFive;
    public final WalletSwitchView switchSix;
    /**
     * Seven listener fields; only onLimitClick and onPinClick have a setter of the same name and
     * type below, while the other setters take listener types from app.creditcard.
     */
    public View.OnClickListener onAccountClick;
    public View.OnClickListener onBiometricClick;
    public View.OnClickListener onLimitClick;
    public View.OnClickListener onLogoutClick;
    public View.OnClickListener onPasswordClick;
    public View.OnClickListener onPinClick;
    public View.OnClickListener onSecurityClick;
    public DocumentConsentViewModel viewModel;

    /**
     * Parameters come in their own order, not the field order: switchOne first, then the action
     * button, title, subtitle and so on, so a caller must pass views in exactly this sequence.
     */
    public SecuritySettingsBaseBinding(Object component, View root, WalletSwitchView switchOne, WalletButton actionButton, TextView titleView, TextView subtitleView, WalletLabelLayout infoLayout, WalletSwitchView switchTwo, WalletLabelLayout labelLayout, WalletSwitchView switchThree, WalletSwitchView switchFour, ImageView iconView, TextView statusText, ImageView arrowIcon, WalletSwitchView switchFive, WalletSwitchView switchSix) {
        super(component, root, 13);
        this.switchOne = switchOne;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoLayout = infoLayout;
        this.switchTwo = switchTwo;
        this.labelLayout = labelLayout;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.iconView = iconView;
        this.statusText = statusText;
        this.arrowIcon = arrowIcon;
        this.switchFive = switchFive;
        this.switchSix = switchSix;
    }

    /**
     * Each setter takes its own listener type, so a caller must use the matching interface; how
     * these values reach the listener fields above is up to the subclass.
     */
    public abstract void setPreferences(FirstOptionClickListener preferences);
    public abstract void setOnLimitClick(View.OnClickListener onLimitClick);
    public abstract void setLimits(ValueSevenClickListener limits);
    public abstract void setSecurity(ValueFourClickListener security);
    public abstract void setNotifications(ValueSixClickListener notifications);
    public abstract void setOnPinClick(View.OnClickListener onPinClick);
    public abstract void setViewModel(DocumentConsentViewModel viewModel);
    public abstract void setProfile(SecondOptionClickListener profile);

}
