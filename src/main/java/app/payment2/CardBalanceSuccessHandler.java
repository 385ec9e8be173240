/*
 * This is the last step of the debit path through the payment service. It reports success and
 * publishes the club info returned by the SMS PIN definition call.
 */
package app.payment2;

import app.cardinfo.CardClubInfo;
import app.viewmodel3.BaseViewModel2;

public final class CardBalanceSuccessHandler extends BaseViewModel2.BaseCallback<CardClubInfo> {
    public final CardStatusRequestHandler me;

    public CardBalanceSuccessHandler(CardStatusRequestHandler me) {
        me.viewModel.super();
        this.me = me;
    }

    @Override
    public void onSuccess(CardClubInfo clubInfo) {
        // successLive is set before resultLive, so an observer that reacts to the result already
        // sees the outcome flag.
        me.viewModel.successLive.setValue(Boolean.TRUE);
        me.viewModel.resultLive.setValue(clubInfo);
    }
}
