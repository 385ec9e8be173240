/*
 * A flow step that checks that key_intent_bundle holds a card, then turns on loading and sends the
 * reporting service's enter-info request, whose response is handled by WorkIdMapStore.
 */
package app.deeplink;

import android.os.Bundle;

import api.services.ServiceManager2;
import app.loan.form.CardSelectionState;
import app.log3.ErrorLogger;
import app.tasks2.WorkIdMapStore;
import cardinfo.CardInfo;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.home.activity.HomeActivity;

public final class ReceiptAction extends BaseAction {

    @Override
    public final void execute(Object input) {
        // The input is cast before the checks, so an input that is not a HomeActivity fails even
        // when the bundle is missing.
        final HomeActivity activity = (HomeActivity) input;

        final Bundle bundle = (Bundle) get("key_intent_bundle");
        if (bundle == null) {
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
            return;
        }

        // If the bundle or the card is missing, it is reported with the caller's stack trace and
        // the step stops without changing loading.
        final CardInfo cardInfo = GsonUtils.getFromBundle(bundle, CardInfo.class.getName(), CardInfo.class);
        if (cardInfo == null) {
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
            return;
        }

        activity.loadingState.setValue(Boolean.TRUE);
        final CardSelectionState cardSelectionState = new CardSelectionState();
        cardSelectionState.setSelectedCardIndex(cardInfo.getCardIndex());
        cardSelectionState.setCardListType(cardInfo.getCardType());
        ServiceManager2.getInstance().getReportingService().enterInfo().enqueue((retrofit2.Callback) new WorkIdMapStore(this, activity));
    }

}
