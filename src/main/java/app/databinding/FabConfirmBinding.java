/*
 * Holds a floating action button and a confirm button, with a CheckCardExistenceViewModel that
 * subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.talbefen.viewmodel.CheckCardExistenceViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class FabConfirmBinding extends ViewDataBinding {
   public final FloatingActionButton actionButton;
   public final WalletButton confirmButton;
   /**
    * Not assigned here; it stays null until a subclass's setViewModel runs.
    */
   public CheckCardExistenceViewModel viewModel;

   public FabConfirmBinding(Object bindingComponent, View root, FloatingActionButton actionButton, WalletButton confirmButton) {
      // Reserves one observable slot.
      super(bindingComponent, root, 1);
      this.actionButton = actionButton;
      this.confirmButton = confirmButton;
   }

   public abstract void setViewModel(CheckCardExistenceViewModel viewModel);
}
