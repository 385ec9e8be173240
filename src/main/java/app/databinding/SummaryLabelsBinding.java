/*
 * Shows a summary of up to fourteen monetary amounts, one label row and text per amount, from a
 * SummaryAmounts item. setItem and invalidateAll mark dirtyFlags and request a rebind.
 * executeBindings reads every amount at once, shows a row only when its amount is non-null and
 * hides it (GONE) otherwise, and formats each amount through AmountBindingAdapter with a fixed
 * currency label. No LiveData or observable fields are watched, so the views change only after
 * setItem or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import app.binding.amount.AmountBindingAdapter;
import app.summary.SummaryAmounts;

import java.math.BigDecimal;

public final class SummaryLabelsBinding extends ItemBinding3 {
	  /**
	   * Fields come in pairs of a label layout, whose visibility follows whether an amount is
	   * present, and a TextView that shows an amount.
	   */
	  public final WalletLabelLayout pendingAmountLayout;
	  public final TextView valueText;
	  public final WalletLabelLayout labelLayout2;
	  public final TextView taxAmountText;
	  public final WalletLabelLayout labelLayout3;
	  public final TextView reserveAmountText;
	  public final WalletLabelLayout labelLayout4;
	  public final TextView principalAmountText;
	  public final WalletLabelLayout labelLayout5;
	  public final TextView discountAmountText;
	  public final WalletLabelLayout labelLayout6;
	  public final TextView paymentAmount;
	  public final TextView balanceAmountText;
	  public final WalletLabelLayout labelLayout8;
	  public final TextView feeAmountText;
	  public final WalletLabelLayout labelLayout9;
	  public final TextView chargebackAmountText;
	  public final WalletLabelLayout labelLayout10;
	  public final TextView settledAmountText;
	  public final WalletLabelLayout labelLayout11;
	  public final TextView maximumAmountText;
	  public final WalletLabelLayout labelLayout12;
	  public final TextView netAmountText;
	  public final WalletLabelLayout labelLayout13;
	  /**
	   * Shows refundAmount with the "EUR" label; eurValue2 below shows grossAmount the same way.
	   */
	  public final TextView eurValue1;
	  public final WalletLabelLayout grossAmountLayout;
	  public final TextView eurValue2;
	  public final WalletLabelLayout labelLayout14;
	  
	  /**
	   * Pending-change bits: 0x1 item, 0x2 full refresh; -1 until the constructor's invalidateAll
	   * sets 0x2.
	   */
	  public long dirtyFlags = -1L;
	  
	  public SummaryLabelsBinding(DataBindingComponent bindingComponent, View root) {
	    // 29 slots with no includes and no id map, so every view in slots 0 to 28 is found by its
	    // binding tag.
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, null));
	  }
	  
	  private SummaryLabelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	    super(bindingComponent, root, 0);
		    ((FrameLayout) bindings[0]).setTag(null);
		    this.pendingAmountLayout = (WalletLabelLayout) bindings[1];
	    this.pendingAmountLayout.setTag(null);
	    this.valueText = (TextView) bindings[10];
	    this.valueText.setTag(null);
	    this.labelLayout2 = (WalletLabelLayout) bindings[11];
	    this.labelLayout2.setTag(null);
	    this.taxAmountText = (TextView) bindings[12];
	    this.taxAmountText.setTag(null);
	    this.labelLayout3 = (WalletLabelLayout) bindings[13];
	    this.labelLayout3.setTag(null);
	    this.reserveAmountText = (TextView) bindings[14];
	    this.reserveAmountText.setTag(null);
	    this.labelLayout4 = (WalletLabelLayout) bindings[15];
	    this.labelLayout4.setTag(null);
	    this.principalAmountText = (TextView) bindings[16];
	    this.principalAmountText.setTag(null);
	    this.labelLayout5 = (WalletLabelLayout) bindings[17];
	    this.labelLayout5.setTag(null);
	    this.discountAmountText = (TextView) bindings[18];
	    this.discountAmountText.setTag(null);
	    this.labelLayout6 = (WalletLabelLayout) bindings[19];
	    this.labelLayout6.setTag(null);
	    this.paymentAmount = (TextView) bindings[2];
	    this.paymentAmount.setTag(null);
	    this.balanceAmountText = (TextView) bindings[20];
	    this.balanceAmountText.setTag(null);
	    this.labelLayout8 = (WalletLabelLayout) bindings[21];
	    this.labelLayout8.setTag(null);
	    this.feeAmountText = (TextView) bindings[22];
	    this.feeAmountText.setTag(null);
	    this.labelLayout9 = (WalletLabelLayout) bindings[23];
	    this.labelLayout9.setTag(null);
	    this.chargebackAmountText = (TextView) bindings[24];
	    this.chargebackAmountText.setTag(null);
	    this.labelLayout10 = (WalletLabelLayout) bindings[25];
	    this.labelLayout10.setTag(null);
	    this.settledAmountText = (TextView) bindings[26];
	    this.settledAmountText.setTag(null);
	    this.labelLayout11 = (WalletLabelLayout) bindings[27];
	    this.labelLayout11.setTag(null);
	    this.maximumAmountText = (TextView) bindings[28];
	    this.maximumAmountText.setTag(null);
	    this.labelLayout12 = (WalletLabelLayout) bindings[3];
	    this.labelLayout12.setTag(null);
	    this.netAmountText = (TextView) bindings[4];
	    this.netAmountText.setTag(null);
	    this.labelLayout13 = (WalletLabelLayout) bindings[5];
	    this.labelLayout13.setTag(null);
	    this.eurValue1 = (TextView) bindings[6];
	    this.eurValue1.setTag(null);
	    this.grossAmountLayout = (WalletLabelLayout) bindings[7];
	    this.grossAmountLayout.setTag(null);
	    this.eurValue2 = (TextView) bindings[8];
	    this.eurValue2.setTag(null);
	    this.labelLayout14 = (WalletLabelLayout) bindings[9];
	    this.labelLayout14.setTag(null);
	    // Marks the root view with this binding so it can be found from the view later.
	    setRootTag(root);
	    invalidateAll();
	  }
	  
	  @Override
	  public final void invalidateAll() {
	    synchronized(this) {
	        // A full refresh replaces any pending bits with 0x2, which falls inside the 0x3 mask
	        // used by executeBindings.
	        dirtyFlags = 0x2L;
	    }
	    requestRebind();
	  }
	  
	  @Override
	  public final boolean hasPendingBindings() {
	    synchronized(this) {
	        if (dirtyFlags != 0) {
	            return true;
	        }
	    }
	    return false;
	  }
	  
	  @Override
	  public final void setItem(SummaryAmounts item) {
	    this.item = item;
	    synchronized(this) {
	        // Bit 0x1 alone passes the 0x3 mask, so any new item, including null, re-reads and
	        // rebinds all fourteen rows.
	        dirtyFlags |= 0x1L;
	    }
	    notifyPropertyChanged(190);
	    super.requestRebind();
	  }
	  
	  
	  @Override
	  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	      // Nothing is observed, so this always returns false. Changing an amount on the current
	      // item in place does not refresh the views; setItem must be called again, or
	      // invalidateAll run.
	      return false;
	  }
	
	  
	  @Override
	  public final void executeBindings() {
	    long dirtyFlags = 0;
	    // Flags are copied and cleared under the lock, so a setItem during binding sets fresh bits
	    // and schedules another pass.
	    synchronized(this) {
	        dirtyFlags = this.dirtyFlags;
	        this.dirtyFlags = 0;
	    }
	    // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
	    final SummaryAmounts Item = item;
	    BigDecimal itemMinimumAmount = null;
	    BigDecimal itemChargebackAmount = null;
	    BigDecimal itemPrincipalAmount = null;
	    BigDecimal itemBalanceAmount = null;
	    BigDecimal itemReserveAmount = null;
	    BigDecimal itemDiscountAmount = null;
	    BigDecimal itemMaximumAmount = null;
	    BigDecimal itemPendingAmount = null;
	    BigDecimal itemNetAmount = null;
	    BigDecimal itemFeeAmount = null;
	    BigDecimal itemTaxAmount = null;
	    BigDecimal itemSettledAmount = null;
	    BigDecimal itemRefundAmount = null;
	    BigDecimal itemGrossAmount = null;
	    int itemMinimumAmountVisibility = 0;
	    int itemChargebackAmountVisibility = 0;
	    int itemPrincipalAmountVisibility = 0;
	    int itemBalanceAmountVisibility = 0;
	    int itemReserveAmountVisibility = 0;
	    int itemDiscountAmountVisibility = 0;
	    int itemMaximumAmountVisibility = 0;
	    int itemPendingAmountVisibility = 0;
	    int itemNetAmountVisibility = 0;
	    int itemFeeAmountVisibility = 0;
	    int itemTaxAmountVisibility = 0;
	    int itemSettledAmountVisibility = 0;
	    int itemRefundAmountVisibility = 0;
	    int itemGrossAmountVisibility = 0;
	
	    // 0x3 is 0x2|0x1, so this runs on setItem or a full refresh. A null item leaves every
	    // amount null, and every row ends up GONE.
	    if ((dirtyFlags & 0x3l) != 0) {
	      // All fourteen amounts are read together, so rows never show values from two different
	      // items.
	      if (Item != null) {
	        // read item.minimumAmount
	        itemMinimumAmount = Item.minimumAmount;
	        // read item.chargebackAmount
	        itemChargebackAmount = Item.chargebackAmount;
	        // read item.principalAmount
	        itemPrincipalAmount = Item.principalAmount;
	        // read item.balanceAmount
	        itemBalanceAmount = Item.balanceAmount;
	        // read item.reserveAmount
	        itemReserveAmount = Item.reserveAmount;
	        // read item.discountAmount
	        itemDiscountAmount = Item.discountAmount;
	        // read item.maximumAmount
	        itemMaximumAmount = Item.maximumAmount;
	        // read item.pendingAmount
	        itemPendingAmount = Item.pendingAmount;
	        // read item.netAmount
	        itemNetAmount = Item.netAmount;
	        // read item.feeAmount
	        itemFeeAmount = Item.feeAmount;
	        // read item.taxAmount
	        itemTaxAmount = Item.taxAmount;
	        // read item.settledAmount
	        itemSettledAmount = Item.settledAmount;
	        // read item.refundAmount
	        itemRefundAmount = Item.refundAmount;
	        // read item.grossAmount
	        itemGrossAmount = Item.grossAmount;
	      }
	      // record which branch each null check took
	      dirtyFlags |= itemMinimumAmount != null ? 0x800L : 0x400L;
	      // Each amount sets exactly one of its two bits, at or above 0x4, in the local copy. For
	      // example, a chargebackAmount of 12.50 sets 0x20000000, and a null one sets 0x10000000.
	      dirtyFlags |= itemChargebackAmount != null ? 0x20000000L : 0x10000000L;
	      // principalAmount uses the lowest pair: 0x8 when present and 0x4 when null, just above
	      // the two change bits.
	      dirtyFlags |= itemPrincipalAmount != null ? 0x8L : 0x4L;
	      dirtyFlags |= itemBalanceAmount != null ? 0x20L : 0x10L;
	      dirtyFlags |= itemReserveAmount != null ? 0x8000000L : 0x4000000L;
	      dirtyFlags |= itemDiscountAmount != null ? 0x80000L : 0x40000L;
	      dirtyFlags |= itemMaximumAmount != null ? 0x200L : 0x100L;
	      dirtyFlags |= itemPendingAmount != null ? 0x2000000L : 0x1000000L;
	      dirtyFlags |= itemNetAmount != null ? 0x20000L : 0x10000L;
	      dirtyFlags |= itemFeeAmount != null ? 0x8000L : 0x4000L;
	      dirtyFlags |= itemTaxAmount != null ? 0x800000L : 0x400000L;
	      dirtyFlags |= itemSettledAmount != null ? 0x2000L : 0x1000L;
	      dirtyFlags |= itemRefundAmount != null ? 0x80L : 0x40L;
	      dirtyFlags |= itemGrossAmount != null ? 0x200000L : 0x100000L;

	        // read item.minimumAmount != null
	        itemMinimumAmountVisibility = (itemMinimumAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.chargebackAmount != null
	        itemChargebackAmountVisibility = (itemChargebackAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.principalAmount != null
	        itemPrincipalAmountVisibility = (itemPrincipalAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.balanceAmount != null
	        itemBalanceAmountVisibility = (itemBalanceAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.reserveAmount != null
	        itemReserveAmountVisibility = (itemReserveAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.discountAmount != null
	        itemDiscountAmountVisibility = (itemDiscountAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.maximumAmount != null
	        itemMaximumAmountVisibility = (itemMaximumAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.pendingAmount != null
	        itemPendingAmountVisibility = (itemPendingAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.netAmount != null
	        itemNetAmountVisibility = (itemNetAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.feeAmount != null
	        itemFeeAmountVisibility = (itemFeeAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.taxAmount != null
	        itemTaxAmountVisibility = (itemTaxAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.settledAmount != null
	        itemSettledAmountVisibility = (itemSettledAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.refundAmount != null
	        itemRefundAmountVisibility = (itemRefundAmount != null) ? (View.VISIBLE):(View.GONE);
	        // read item.grossAmount != null
	        itemGrossAmountVisibility = (itemGrossAmount != null) ? (View.VISIBLE):(View.GONE);
	    }
	    // The same 0x3 mask gates the writes, so the visibilities and amounts computed above are
	    // applied in one step.
	    if ((dirtyFlags & 0x3l) != 0) {
	      // Worked case: an item with only taxAmount = 5 shows labelLayout2 with 5 and "USD".
	      // Every other layout, including this one, gets GONE, and their texts get a null amount.
	      this.pendingAmountLayout.setVisibility(itemPendingAmountVisibility);
	      // valueText shows minimumAmount, whose presence also drives labelLayout14 at the end of
	      // this block.
	      AmountBindingAdapter.setAmount(this.valueText, itemMinimumAmount, "USD", null);
	      // Each layout's visibility is set before its text, with the amount and currency label
	      // passed to AmountBindingAdapter, and null as the last argument.
	      this.labelLayout2.setVisibility(itemTaxAmountVisibility);
	      AmountBindingAdapter.setAmount(this.taxAmountText, itemTaxAmount, "USD", null);
	      this.labelLayout3.setVisibility(itemReserveAmountVisibility);
	      // reserveAmount and principalAmount are labelled "TL", while tax and discount use "USD".
	      AmountBindingAdapter.setAmount(this.reserveAmountText, itemReserveAmount, "TL", null);
	      this.labelLayout4.setVisibility(itemPrincipalAmountVisibility);
	      AmountBindingAdapter.setAmount(this.principalAmountText, itemPrincipalAmount, "TL", null);
	      this.labelLayout5.setVisibility(itemDiscountAmountVisibility);
	      AmountBindingAdapter.setAmount(this.discountAmountText, itemDiscountAmount, "USD", null);
	      // labelLayout6's visibility follows balanceAmount. paymentAmount, on the next line,
	      // shows pendingAmount labelled "TL", and balanceAmountText shows balanceAmount labelled
	      // "USD".
	      this.labelLayout6.setVisibility(itemBalanceAmountVisibility);
	      AmountBindingAdapter.setAmount(this.paymentAmount, itemPendingAmount, "TL", null);
	      AmountBindingAdapter.setAmount(this.balanceAmountText, itemBalanceAmount, "USD", null);
	      // fee and chargeback use "TL", settled and maximum use "USD", and net uses "TL".
	      this.labelLayout8.setVisibility(itemFeeAmountVisibility);
	      AmountBindingAdapter.setAmount(this.feeAmountText, itemFeeAmount, "TL", null);
	      this.labelLayout9.setVisibility(itemChargebackAmountVisibility);
	      AmountBindingAdapter.setAmount(this.chargebackAmountText, itemChargebackAmount, "TL", null);
	      this.labelLayout10.setVisibility(itemSettledAmountVisibility);
	      AmountBindingAdapter.setAmount(this.settledAmountText, itemSettledAmount, "USD", null);
	      this.labelLayout11.setVisibility(itemMaximumAmountVisibility);
	      AmountBindingAdapter.setAmount(this.maximumAmountText, itemMaximumAmount, "USD", null);
	      this.labelLayout12.setVisibility(itemNetAmountVisibility);
	      AmountBindingAdapter.setAmount(this.netAmountText, itemNetAmount, "TL", null);
	      this.labelLayout13.setVisibility(itemRefundAmountVisibility);
	      // refundAmount and grossAmount are the two amounts labelled "EUR".
	      AmountBindingAdapter.setAmount(this.eurValue1, itemRefundAmount, "EUR", null);
	      this.grossAmountLayout.setVisibility(itemGrossAmountVisibility);
	      AmountBindingAdapter.setAmount(this.eurValue2, itemGrossAmount, "EUR", null);
	      // labelLayout14's visibility follows minimumAmount, the amount valueText shows with
	      // "USD".
	      this.labelLayout14.setVisibility(itemMinimumAmountVisibility);
	    }
	  }
	}
