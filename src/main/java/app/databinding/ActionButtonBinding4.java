/*
 * Abstract binding for a layout holding one WalletButton. It exposes that button and a bindable
 * AccountDetailViewModel, and a concrete subclass implements the model setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.limits.ui.AccountDetailViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ActionButtonBinding4 extends ViewDataBinding {
  @Bindable
  public AccountDetailViewModel mModel;

  @NonNull
  public final WalletButton button;

  public ActionButtonBinding4(Object _bindingComponent, View _root,
      WalletButton button) {
    // Reserves two observable local-field slots, which a subclass can use to register listeners on
    // properties of the model.
    super(_bindingComponent, _root, 2);
    this.button = button;
  }

  public abstract void setModel(@Nullable AccountDetailViewModel model);
}
