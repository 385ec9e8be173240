package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

/**
 * Holds the views of the amount form; it declares no bound variables.
 */
public abstract class AmountFormBinding2 extends ViewDataBinding {
   public static final int FIELD_COUNT = 0;
   public final AmountEditText amountInput;
   public final WalletLabelLayout amountLayout;
   public final WalletLabelLayout feeLayout;
   public final AmountEditText feeInput;
   public final TextView hintText;
   public final WalletLabelLayout labelLayout;
   public final TextView labelText;
   public final WalletLabelLayout rateLayout;
   public final TextView rateText;
   public final TextView noteText;
   public final LinearLayout optionsLayout;
   public final WalletSwitchView switchView;
   public final WalletLabelLayout taxLayout;
   public final WalletLabelLayout totalLayout;
   public final TextView totalText;
   public final TextView valueText;

   /**
    * Subclasses must pass views in this order. Six label layouts, two amount inputs and several
    * text views share a type, so swapped arguments still compile but fill the wrong fields.
    */
   public AmountFormBinding2(Object bindingComponent, View root, TextView labelText, WalletLabelLayout labelLayout, TextView valueText, AmountEditText amountInput, AmountEditText feeInput, WalletLabelLayout amountLayout, TextView hintText, LinearLayout optionsLayout, WalletSwitchView switchView, WalletLabelLayout rateLayout, TextView rateText, WalletLabelLayout taxLayout, WalletLabelLayout feeLayout, TextView totalText, WalletLabelLayout totalLayout, TextView noteText) {
      // Same value as FIELD_COUNT.
      super(bindingComponent, root, 0);
      this.labelText = labelText;
      this.labelLayout = labelLayout;
      this.valueText = valueText;
      this.amountInput = amountInput;
      this.feeInput = feeInput;
      this.amountLayout = amountLayout;
      this.hintText = hintText;
      this.optionsLayout = optionsLayout;
      this.switchView = switchView;
      this.rateLayout = rateLayout;
      this.rateText = rateText;
      this.taxLayout = taxLayout;
      this.feeLayout = feeLayout;
      this.totalText = totalText;
      this.totalLayout = totalLayout;
      this.noteText = noteText;
   }
}
