/*
 * Declares the views of a detail table: a LinearLayout holding nine TextViews and three
 * WalletButtons, plus a FirmInfoViewModel field that subclasses fill through setModel. The
 * constructor only stores the views and reserves two observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.companytype.FirmInfoViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class DetailTableBinding extends ViewDataBinding {
   public final TextView amountText;
   public final TextView dateText;
   public final TextView detailText;
   public final TextView footerText;
   public final WalletButton primaryButton;
   public final TextView referenceText;
   /**
    * This is separate from the view passed to the superclass as the binding's root.
    */
   public final LinearLayout root;
   public final WalletButton secondaryButton;
   public final TextView statusText;
   public final TextView subtitleText;
   public final TextView titleText;
   public final WalletButton tertiaryButton;
   public final TextView valueText;
   /**
    * Not assigned here; it stays null until a subclass's setModel stores it.
    */
   public FirmInfoViewModel model;

   public DetailTableBinding(Object bindingComponent, View view, LinearLayout root, TextView titleText, TextView subtitleText, TextView valueText, TextView detailText, TextView amountText, TextView dateText, TextView statusText, TextView referenceText, TextView footerText, WalletButton primaryButton, WalletButton secondaryButton, WalletButton tertiaryButton) {
      // Reserves two observable slots for subclasses to register.
      super(bindingComponent, view, 2);
      this.root = root;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.detailText = detailText;
      this.amountText = amountText;
      this.dateText = dateText;
      this.statusText = statusText;
      this.referenceText = referenceText;
      this.footerText = footerText;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
   }

   public abstract void setModel(FirmInfoViewModel model);
}
