/*
 * A flow step that reads the card stored in the key_intent_bundle Bundle and requests that card's
 * limit details. It uses the main-card or the supplementary-card endpoint depending on the card
 * type. A missing bundle or card only reports the caller's stack trace and returns, without
 * advancing or changing loading.
 */
package app.deeplink;

import android.os.Bundle;

import api.services.ServiceManager2;
import app.loan.form.CardSelectionState;
import app.log3.ErrorLogger;
import app.metadata.DataHandler;
import app.support.CallbackHolder;
import cardinfo.CardInfo;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.home.activity.HomeActivity;

public final class CardRequestAction extends BaseAction {

    @Override
    public final void execute(Object input) {

        final Bundle bundle = (Bundle) get("key_intent_bundle");
        if (bundle == null) {
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
            return;
        }

        // The card is looked up with its class name as the bundle key.
        final CardInfo cardInfo = GsonUtils.getFromBundle(bundle, CardInfo.class.getName(), CardInfo.class);
        if (cardInfo == null) {
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
            return;
        }

        final HomeActivity activity = (HomeActivity) input;
        // Loading is turned on only after both inputs have been found.
        activity.loadingState.setValue(Boolean.TRUE);
        final CardSelectionState cardSelectionState = new CardSelectionState();
        cardSelectionState.setSelectedCardIndex(cardInfo.getCardIndex());
        cardSelectionState.setCardListType(cardInfo.getCardType());
        // Type M goes to the main-card endpoint with a DataHandler tagged 6, and type S goes to
        // the supplementary endpoint with a CallbackHolder.
        if ("M".equals(cardInfo.getCardType())) {
            ServiceManager2.getInstance().getDisputeService().getMainCardLimitDetailInfo(cardSelectionState).
                    enqueue(new DataHandler(this, activity, 6));
        } else if ("S".equals(cardInfo.getCardType())) {
            ServiceManager2.getInstance().getDisputeService().getSupplementaryCardLimitDetailInfo(cardSelectionState).
                    enqueue((retrofit2.Callback) new CallbackHolder(this, activity));
        } else {
            // Any other card type, including null, is reported, loading is hidden and no request is sent.
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
            activity.loadingState.setValue(Boolean.FALSE);
        }
    }


}
