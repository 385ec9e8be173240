/*
 * Abstract binding for five LinearLayout rows and two WalletSwitchViews that holds a
 * CheckoutViewModel and an OrderViewModel as two independent models, each set through its own
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.wallet.payment.CheckoutViewModel;
import app.wallet.payment.OrderViewModel;

import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SwitchListBinding extends ViewDataBinding {

   /**
    * Written by subclass setters; this class only declares the reference.
    */
   public CheckoutViewModel firstModel;
   public final LinearLayout firstRow;
   public final WalletSwitchView firstSwitch;
   public final LinearLayout fifthRow;
   public final LinearLayout fourthRow;
   public OrderViewModel secondModel;
   public final LinearLayout secondRow;
   public final WalletSwitchView secondSwitch;
   public final LinearLayout thirdRow;


   public SwitchListBinding(Object bindingComponent, View root, LinearLayout firstRow, LinearLayout secondRow, WalletSwitchView firstSwitch, LinearLayout thirdRow, LinearLayout fourthRow, WalletSwitchView secondSwitch, LinearLayout fifthRow) {
      // Reserves nine observable field slots in the base binding for subclasses to register
      // sources in.
      super(bindingComponent, root, 9);
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.firstSwitch = firstSwitch;
      this.thirdRow = thirdRow;
      this.fourthRow = fourthRow;
      this.secondSwitch = secondSwitch;
      this.fifthRow = fifthRow;
   }

   public abstract void setSecondModel(OrderViewModel secondModel);

   public abstract void setFirstModel(CheckoutViewModel firstModel);
}
