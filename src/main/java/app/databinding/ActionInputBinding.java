/*
 * Holds the shared view fields and a PhonePaymentViewModel slot for a payment input layout; a
 * concrete subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.viewmodel.PhonePaymentViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ActionInputBinding extends ViewDataBinding {
    public final WalletButton confirmButton;
    public final EditText inputField;
    public final WalletLabelLayout labelLayout;
    public final TextView titleView;
    public PhonePaymentViewModel viewModel;

    public abstract void setViewModel(PhonePaymentViewModel phonePaymentViewModel);

    public ActionInputBinding(Object _bindingComponent, View _root, WalletButton walletButton, TextView titleText, WalletLabelLayout walletLabelLayout, EditText et) {
        // The 8 passed to ViewDataBinding is the number of observable slots the subclass may
        // register.
        super(_bindingComponent, _root, 8);
        this.confirmButton = walletButton;
        this.titleView = titleText;
        this.labelLayout = walletLabelLayout;
        this.inputField = et;
    }
}
