/*
 * Pairs an action button and a caption view with a PhoneNumberViewModel, and leaves setButtonModel
 * to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.card.viewmodel.PhoneNumberViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonLabelBinding5 extends ViewDataBinding {
  public final WalletButton actionButton;

  public final AppCompatTextView captionView;

  public PhoneNumberViewModel mButtonModel;

  public ButtonLabelBinding5(Object _bindingComponent, View _root, WalletButton actionButton,
      AppCompatTextView captionView) {
    // Reserves three observable slots for subclass registrations.
    super(_bindingComponent, _root, 3);
    this.actionButton = actionButton;
    this.captionView = captionView;
  }

  public abstract void setButtonModel(PhoneNumberViewModel buttonModel);
}
