/*
 * Binding contract for the credit-card transaction detail screen: three WalletButtons, a label
 * layout and a message text. It also has four bindable values: an error message, a payment amount,
 * a transaction and an updating flag. firstButton, secondButton and thirdButton are second names
 * for the cancel, reset and submit buttons. The static inflate method inflates the layout and
 * returns it typed as this class.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.statement.TransactionDetail2;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final WalletButton buttonCancel;

    @NonNull
    public final WalletButton buttonReset;

    @NonNull
    public final WalletButton buttonSubmit;

    @NonNull
    public final WalletLabelLayout labelLayout;

    @NonNull
    public final TextView messageTextView;

    // AllCardTransactionsFragment's names for the three action buttons, in the constructor's order
    // (installment order, expense group, digital slip).
    public final WalletButton firstButton;
    public final WalletButton secondButton;
    public final WalletButton thirdButton;

    @Bindable
    public String errorMessage;

    @Bindable
    public BigDecimal paymentAmount;

    @Bindable
    public TransactionDetail2 transaction;

    @Bindable
    public Boolean updating;

    public FormBinding(Object _bindingComponent, @NonNull View _root,
                       @NonNull WalletButton buttonCancel, @NonNull WalletButton buttonReset,
                       @NonNull WalletButton buttonSubmit, @NonNull WalletLabelLayout labelLayout,
                       @NonNull TextView messageTextView) {
        // Reserves no observable local-field slots, so values arrive only through the four
        // setters.
        super(_bindingComponent, _root, 0);
        this.buttonCancel = buttonCancel;
        this.buttonReset = buttonReset;
        this.buttonSubmit = buttonSubmit;
        this.labelLayout = labelLayout;
        this.messageTextView = messageTextView;
        this.firstButton = buttonCancel;
        this.secondButton = buttonReset;
        this.thirdButton = buttonSubmit;
    }

    public abstract void setMessage(@Nullable String errorMessage);

    public abstract void setAmount(@Nullable BigDecimal paymentAmount);

    public abstract void setDetails(@Nullable TransactionDetail2 transaction);

    /**
     * setEnabled stores its argument in the bindable field named updating, and null is allowed.
     */
    public abstract void setEnabled(@Nullable Boolean updating);

    /** Inflates this binding's layout (fragment_credit_card_transactions_detail). */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. The cast throws ClassCastException if the binding
        // created for this layout is not a FormBinding.
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_card_transactions_detail, root, attachToRoot, null);
    }
}
