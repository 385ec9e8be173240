/*
 * Abstract binding that holds one WalletButton and an ActionViewModel variable, which concrete
 * subclasses store through setPaymentState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import card3.ActionViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonBinding extends ViewDataBinding {
   public final WalletButton actionButton;
   public ActionViewModel paymentState;

   public ButtonBinding(Object _bindingComponent, View _root, WalletButton actionButton) {
      // 6 is the number of observable field slots the base binding reserves for change tracking.
      super(_bindingComponent, _root, 6);
      this.actionButton = actionButton;
   }

   public abstract void setPaymentState(ActionViewModel paymentState);

}
