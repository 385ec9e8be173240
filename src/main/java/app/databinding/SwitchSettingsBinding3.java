/*
 * Abstract binding for a layout with two WalletSwitchViews and a save WalletButton. It exposes an
 * AuthorizationSummaryViewModel and a View.OnClickListener as bindable variables, and a concrete
 * subclass implements both setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.wallet.payment.AuthorizationSummaryViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SwitchSettingsBinding3 extends ViewDataBinding {
  @Bindable
  public AuthorizationSummaryViewModel mSettingsModel;

  @NonNull
  public final WalletSwitchView firstSwitch;

  /**
   * Click handler supplied through setClickHandler; it may be null, as the setter accepts null.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  @NonNull
  public final WalletSwitchView secondSwitch;

  @NonNull
  public final WalletButton saveButton;

  public SwitchSettingsBinding3(Object _bindingComponent, View _root,
      WalletSwitchView firstSwitch, WalletButton saveButton, WalletSwitchView secondSwitch) {
    // Nine observable local-field slots are reserved for listeners the subclass registers.
    super(_bindingComponent, _root, 9);
    this.firstSwitch = firstSwitch;
    this.saveButton = saveButton;
    this.secondSwitch = secondSwitch;
  }

  public abstract void setSettingsModel(@Nullable AuthorizationSummaryViewModel settingsModel);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
