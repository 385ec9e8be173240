/*
 * This is the last step of the credit path through the risk service. When the SMS PIN definition
 * returns a club info, it publishes that info with successLive set to false.
 */
package app.payment2;

import app.cardinfo.CardClubInfo;
import app.viewmodel3.BaseViewModel2;

public final class CardCheckFailureHandler extends BaseViewModel2.BaseCallback<CardClubInfo> {
    public final CardBalanceRequestHandler me;

    public CardCheckFailureHandler(CardBalanceRequestHandler me) {
        me.viewModel.super();
        this.me = me;
    }

    @Override
    public void onSuccess(CardClubInfo clubInfo) {
        me.viewModel.successLive.setValue(Boolean.FALSE);
        me.viewModel.resultLive.setValue(clubInfo);
    }
}
