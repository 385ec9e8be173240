/*
 * Factory that builds an OrderViewModel from the e-statement part of the order info, the source
 * card, and a flag telling whether that card's type is "M".
 */
package app.dalrelix.ui;

import app.cards2.CardDetailViewModel;
import app.wallet.payment.OrderViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.codevo.wallet.model.cards.authorizationandorder.AuthorizationOrderInfo;

public final class OrderViewModelFactory implements ViewModelProvider.Factory {
    public final AuthorizationOrderInfo orderInfo;
    public final CardDetailViewModel cardViewModel;

    public OrderViewModelFactory(AuthorizationOrderInfo o, CardDetailViewModel c) {
        orderInfo = o; cardViewModel = c;
    }

    @Override
    public final ViewModel create(Class c) {
        return new OrderViewModel(orderInfo.getEstatementOrderInfo(),
                "M".equals(cardViewModel.sourceCard.getCardType()),
                cardViewModel.sourceCard);
    }
}
