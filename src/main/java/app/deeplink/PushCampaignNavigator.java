/*
 * Requests push parameters for the card described in the bundle stored under key_intent_bundle,
 * the key that CampaignNavigator and PushResponseCallback write. The card's index and type become
 * a CardSelectionState sent to the merchant service. ActionCallback receives this action and the
 * home activity to complete the step.
 */
package app.deeplink;

import android.os.Bundle;

import cardinfo.CardInfo;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.home.activity.HomeActivity;

import api.services.ServiceManager2;
import app.log3.ErrorLogger;
import app.payment.form.CardSelectionState;

import callbacks.ActionCallback;

import retrofit2.Call;

public final class PushCampaignNavigator extends BaseAction<Object, Object> {

    @Override
    public void execute(Object target) {
        HomeActivity activity = (HomeActivity) target;

        Bundle extras = get("key_intent_bundle");
        // A missing bundle or card only reports the caller's stack trace and returns. The action
        // then neither advances nor fails, and the loading state is never raised.
        if (extras == null) {
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
            return;
        }

        CardInfo cardInfo = GsonUtils.getFromBundle(extras, CardInfo.class.getName(), CardInfo.class);
        if (cardInfo == null) {
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
            return;
        }

        // Update loading state to true
        activity.loadingState.postValue(true);

        // Create card selection state
        CardSelectionState cardSelectionState = new CardSelectionState();
        cardSelectionState.setSelectedCardIndex(cardInfo.getCardIndex());
        cardSelectionState.setCardListType(cardInfo.getCardType());

        // Call the API
        Call call = ServiceManager2.getInstance().getMerchantService().getPushParameters(cardSelectionState);
        ActionCallback callback = new ActionCallback();
        callback.action = this;
        callback.activity = activity;
        call.enqueue(callback);
    }
}
