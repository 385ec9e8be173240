/*
 * Abstract binding exposing one submit button and a CardPasswordResult variable that subclasses
 * set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cardpassword.CardPasswordResult;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class SingleButtonBinding5 extends ViewDataBinding {

    public final WalletButton submitButton;
    public CardPasswordResult viewModel;

    public SingleButtonBinding5(Object _bindingComponent, View _root, WalletButton submitButton) {
        // Reserves one observable local-field slot.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(CardPasswordResult viewModel);
}
