/*
 * Declares the eleven view references of an amount form, among them an AmountEditText, a submit
 * button and four WalletLabelLayouts, plus a LimitViewModel variable, for a concrete subclass to
 * bind. The constructor only stores the views it receives, and setAmountModel is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.application.LimitViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class AmountFormBinding3 extends ViewDataBinding {

    public final AmountEditText amountInput;
    public final TextView currencyLabel;
    public final WalletButton submitButton;
    public final TextView feeText;
    public final TextView balanceText;
    public final TextView hintText;
    public final WalletLabelLayout fromAccountLayout;
    public final WalletLabelLayout toAccountLayout;
    public final WalletLabelLayout feeLayout;
    public final WalletLabelLayout memoLayout;
    public final TextView totalText;
    /**
     * Not assigned in this class; setAmountModel is the declared entry point for supplying the
     * model.
     */
    public LimitViewModel mAmountModel;

    public AmountFormBinding3(Object bindingComponent, View root, AmountEditText amountInput,
                              TextView currencyLabel, WalletButton submitButton, TextView feeText,
                              TextView balanceText, TextView hintText,
                              WalletLabelLayout fromAccountLayout,
                              WalletLabelLayout toAccountLayout, WalletLabelLayout feeLayout,
                              WalletLabelLayout memoLayout, TextView totalText) {
        // The third argument is the number of local observable-field slots the base class
        // allocates, here ten, for a subclass to register LiveData or observables into.
        super(bindingComponent, root, 10);
        this.amountInput = amountInput;
        this.currencyLabel = currencyLabel;
        this.submitButton = submitButton;
        this.feeText = feeText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.fromAccountLayout = fromAccountLayout;
        this.toAccountLayout = toAccountLayout;
        this.feeLayout = feeLayout;
        this.memoLayout = memoLayout;
        this.totalText = totalText;
    }

    public abstract void setAmountModel(LimitViewModel amountModel);
}
