/*
 * Holds direct references to the views of a point-amount entry form, so callers can reach each one
 * without looking it up. The constructor stores each view it is handed and passes a local field
 * count of zero to ViewDataBinding, so nothing here is observed for changes. inflate builds a
 * binding from the layout resource and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class AmountFormBinding2 extends ViewDataBinding {
   /**
    * Matches the zero passed as the local field count in the constructor.
    */
   public static final int FIELD_COUNT = 0;
   public final AmountEditText enterWPAmount;
   public final WalletLabelLayout notMultiSaleInfo;
   public final WalletLabelLayout usableWorldPointAmount;
   public final AmountEditText enteredBrandPointAmount;
   public final TextView hintText;
   public final WalletLabelLayout brandPointInputLayout;
   public final TextView brandPointAmount;
   public final WalletLabelLayout totalUsedPointAmount;
   public final TextView totalUsedPointAmountText;
   public final TextView noteText;
   public final LinearLayout pointDetailsLayout;
   public final WalletSwitchView switchView;
   public final WalletLabelLayout usableBrandPointAmount;
   public final WalletLabelLayout worldPointInputLayout;
   public final TextView worldPointAmount;
   public final TextView valueText;

   /**
    * The parameter order differs from the field order above, and many parameters share a type. A
    * subclass that passes two TextView or WalletLabelLayout arguments in the wrong order still
    * compiles but wires the wrong views.
    */
   public AmountFormBinding2(Object bindingComponent, View root, TextView brandPointAmount, WalletLabelLayout brandPointInputLayout, TextView valueText, AmountEditText enterWPAmount, AmountEditText enteredBrandPointAmount, WalletLabelLayout notMultiSaleInfo, TextView hintText, LinearLayout pointDetailsLayout, WalletSwitchView switchView, WalletLabelLayout totalUsedPointAmount, TextView totalUsedPointAmountText, WalletLabelLayout usableBrandPointAmount, WalletLabelLayout usableWorldPointAmount, TextView worldPointAmount, WalletLabelLayout worldPointInputLayout, TextView noteText) {
      // The third argument is the number of observable slots; with zero, no onFieldChange
      // callbacks arrive for this binding.
      super(bindingComponent, root, 0);
      this.brandPointAmount = brandPointAmount;
      this.brandPointInputLayout = brandPointInputLayout;
      this.valueText = valueText;
      this.enterWPAmount = enterWPAmount;
      this.enteredBrandPointAmount = enteredBrandPointAmount;
      this.notMultiSaleInfo = notMultiSaleInfo;
      this.hintText = hintText;
      this.pointDetailsLayout = pointDetailsLayout;
      this.switchView = switchView;
      this.totalUsedPointAmount = totalUsedPointAmount;
      this.totalUsedPointAmountText = totalUsedPointAmountText;
      this.usableBrandPointAmount = usableBrandPointAmount;
      this.usableWorldPointAmount = usableWorldPointAmount;
      this.worldPointAmount = worldPointAmount;
      this.worldPointInputLayout = worldPointInputLayout;
      this.noteText = noteText;
   }

   /** Inflates this binding's layout (view_worldpay_point_selection). */
   public static AmountFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The cast throws ClassCastException if the binding made for this layout is not of this
      // type. When attachToRoot is true, the inflated view is also added to root.
      return (AmountFormBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.view_worldpay_point_selection, root, attachToRoot, null);
   }
}
