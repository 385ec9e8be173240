/*
 * Declares the views and the view model field of a card-entry screen binding and leaves
 * setViewModel to a subclass; the base ViewDataBinding is given six observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.payment.viewmodel.CardPaymentViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.CreditCardNumberInputView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public abstract class CardInputBinding extends ViewDataBinding {

    public final CreditCardNumberInputView cardNumberInput;
    public final EditText cardHolderEdit;
    public final WalletButton submitButton;
    public final WalletTabLayout tabLayout;
    public CardPaymentViewModel viewModel;

    /**
     * Takes the submit button before the cardholder name field, the reverse of the field order, so
     * arguments must be passed in this order.
     */
    public CardInputBinding(
            Object dataBindingComponent,
            View root,
            CreditCardNumberInputView cardNumberInput,
            WalletButton button,
            EditText cardHolderNameEdit,
            WalletTabLayout tabs) {

        super(dataBindingComponent, root, 6);
        this.cardNumberInput = cardNumberInput;
        submitButton = button;
        cardHolderEdit = cardHolderNameEdit;
        tabLayout = tabs;
    }

    public abstract void setViewModel(CardPaymentViewModel viewModel);
}
