/*
 * Factory that builds a CheckoutViewModel from the card view model's sourceCard, the authorization
 * part of the order info and the slip flag.
 */
package app.dalrelix.ui;

import app.cards2.CardDetailViewModel;
import app.wallet.payment.CheckoutViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.codevo.wallet.model.cards.authorizationandorder.AuthorizationOrderInfo;

public final class AuthorizationViewModelFactory implements ViewModelProvider.Factory {
    public final CardDetailViewModel cardViewModel;
    public final AuthorizationOrderInfo orderInfo;
    public final boolean slipEnabled;

    public AuthorizationViewModelFactory(CardDetailViewModel c, AuthorizationOrderInfo o, boolean e) {
        cardViewModel = c; orderInfo = o; slipEnabled = e;
    }

    @Override
    public final ViewModel create(Class c) {
        return new CheckoutViewModel(cardViewModel.sourceCard, orderInfo.getAuthorizationInfo(), slipEnabled);
    }
}
