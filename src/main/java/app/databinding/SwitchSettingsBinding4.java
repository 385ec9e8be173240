/*
 * Keeps references to the views of a settings screen: a root ConstraintLayout, an icon, two
 * sections, three WalletSwitchWithInfoView switches in a LinearLayout and two PreferredAppView
 * entries. It also holds the ProfileSettingsViewModel variable those views bind to. Subclasses
 * implement setSwitchSettings, and the super call reserves five observable local fields for
 * whatever LiveData or observables they track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.viewmodel.ProfileSettingsViewModel;
import io.codevo.wallet.common.view.switchviewwithinfo.WalletSwitchWithInfoView;
import io.codevo.wallet.pay.paydashboard.view.PreferredAppView;

/**
 * Abstract holder for a settings layout with three switches and two PreferredAppViews, plus a
 * ProfileSettingsViewModel variable.
 */
public abstract class SwitchSettingsBinding4 extends ViewDataBinding {

    /**
     * Not final, so it can be reassigned after construction; it is null until something sets it.
     */
    public ProfileSettingsViewModel switchSettings;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final WalletSwitchWithInfoView firstSwitch;
    public final WalletSwitchWithInfoView secondSwitch;
    public final WalletSwitchWithInfoView thirdSwitch;
    public final LinearLayout switchContainer;
    public final PreferredAppView firstPreferredApp;
    public final PreferredAppView secondPreferredApp;

    public SwitchSettingsBinding4(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView iconView, ConstraintLayout firstSection, ConstraintLayout secondSection, WalletSwitchWithInfoView firstSwitch, WalletSwitchWithInfoView secondSwitch, WalletSwitchWithInfoView thirdSwitch, LinearLayout switchContainer, PreferredAppView firstPreferredApp, PreferredAppView secondPreferredApp) {
        // Five observable local fields are declared, so registration ids 0 to 4 are available to
        // subclasses.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.switchContainer = switchContainer;
        this.firstPreferredApp = firstPreferredApp;
        this.secondPreferredApp = secondPreferredApp;
    }

    /**
     * The only abstract member: each concrete subclass defines how the model reaches these views.
     */
    public abstract void setSwitchSettings(ProfileSettingsViewModel switchSettings);
}
