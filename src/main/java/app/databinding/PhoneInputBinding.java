/*
 * Exposes a layout's PhoneNumberEditText and WalletButton as final fields set in the constructor;
 * the 0 passed to ViewDataBinding means no observable fields are registered, and this type
 * declares no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;

public abstract class PhoneInputBinding extends ViewDataBinding {
  public final PhoneNumberEditText phoneInput;

  public final WalletButton submitButton;

  public PhoneInputBinding(Object _bindingComponent, View _root,
      PhoneNumberEditText phoneInput, WalletButton submitButton) {
    super(_bindingComponent, _root, 0);
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
  }
}
