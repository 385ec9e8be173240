/*
 * Declares a form with one action button and three label layouts, plus a LimitSettingsViewModel
 * and two SelectionViewModel items set through abstract setters. The constructor stores the views
 * and reserves five observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.limit4.LimitSettingsViewModel;
import viewmodel5.SelectionViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ThreeLabelBinding extends ViewDataBinding {
   public final WalletButton actionButton;
   public final WalletLabelLayout firstLabel;
   public final WalletLabelLayout secondLabel;
   public final WalletLabelLayout thirdLabel;
   public LimitSettingsViewModel model;
   /**
    * primaryItem and secondaryItem share a type, so each has its own setter to keep them apart.
    */
   public SelectionViewModel primaryItem;
   public SelectionViewModel secondaryItem;

   public ThreeLabelBinding(Object bindingComponent, View root, WalletButton actionButton, WalletLabelLayout firstLabel, WalletLabelLayout secondLabel, WalletLabelLayout thirdLabel) {
      // Reserves five observable slots.
      super(bindingComponent, root, 5);
      this.actionButton = actionButton;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
   }

   public abstract void setModel(LimitSettingsViewModel model);

   public abstract void setPrimaryItem(SelectionViewModel item);

   public abstract void setSecondaryItem(SelectionViewModel item);
}
