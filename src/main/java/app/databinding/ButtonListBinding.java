/*
 * Abstract binding that holds a LinearLayout container and a WalletButton, plus a
 * CardCheckViewModel that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.talbefen.viewmodel.CardCheckViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonListBinding extends ViewDataBinding {

   public final LinearLayout container;
   public CardCheckViewModel viewModel;
   public final WalletButton actionButton;


   /**
    * The third argument reserves three observable field slots in the base binding for subclasses
    * to register sources in.
    */
   public ButtonListBinding(Object bindingComponent, View root, LinearLayout container, WalletButton actionButton) {
      super(bindingComponent, root, 3);
      this.container = container;
      this.actionButton = actionButton;
   }

   public abstract void setViewModel(CardCheckViewModel viewModel);
}
