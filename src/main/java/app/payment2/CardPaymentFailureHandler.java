/*
 * This is the last step of the installment credit path. When the fraud service's credit-card SMS
 * call returns a club info, it publishes that info with successLive set to false.
 */
package app.payment2;

import app.cardinfo.CardClubInfo;
import app.viewmodel3.BaseViewModel2;

public final class CardPaymentFailureHandler extends BaseViewModel2.BaseCallback<CardClubInfo> {
    public final CardPaymentStatusRequestHandler me;

    public CardPaymentFailureHandler(CardPaymentStatusRequestHandler me) {
        me.viewModel.super();
        this.me = me;
    }

    @Override
    public void onSuccess(CardClubInfo cardClubInfo) {
        me.viewModel.successLive.setValue(Boolean.FALSE);
        me.viewModel.resultLive.setValue(cardClubInfo);
    }
}
