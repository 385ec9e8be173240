/*
 * Dispatches a finished result by kind. Only kind 0 is handled; any other kind returns without
 * doing anything. For kind 0, a failed result with an activation exception logs its code. When
 * that code is in SealV3Manager.defaultIds, it also shows an info dialog on the current activity
 * and sends a "SECURITY_ERROR" analytics event. On success as well as failure, it then requests
 * the activation status with the session's activation token and the device token, and passes the
 * response to ActivationCallback with the result and the session.
 */
package app.ixdalia;

import app.creditcard.CallbackHandler;

import app.seal.login.SealActivationStatusRequest;

import android.content.Context;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.util.Callback;

import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.sealmfa.SealListener;
import io.codevo.ykb.sealmfa.exception.SealActivationException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import api.services.ServiceManager2;
import app.session2.SessionState;
import app.state.SessionManager;
import app.log3.ErrorLogger;
import app.wallet.navigation.AnalyticsConfig;
import app.wallet.navigation.AnomalyAttribute;
import result.SealResult;

/**
 * kind sets the roles of the fields. With 0, target is a Context, payload a SessionState and the
 * result a SealResult (the analytics SDK's store-file kind is in SealCallbackInternals).
 */
public final class SealCallback implements SealListener, Callback {
    public final Object target;
    public final Serializable payload;
    public final int kind;

    public SealCallback(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final void onComplete(Object obj) {
        switch (this.kind) {
            case 0:
                // Casts without a check, so an object of any other type throws ClassCastException.
                SealResult outcome = (SealResult) obj;
                if (!outcome.isSuccess()) {
                    // A failure without an activation exception skips logging and the dialog, but
                    // not the status request below.
                    SealActivationException sealActivationException = (SealActivationException) outcome.getException();
                    if (sealActivationException != null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("Seal Activation: ");
                        builder.append(sealActivationException.getCode());
                        ErrorLogger.logError("SEAL_V3", builder.toString(), sealActivationException);
                        String code = sealActivationException.getCode();
                        // target serves as the Context both for the application lookup here and
                        // for SessionManager below.
                        Context context = (Context) this.target;
                        // Certain activation errors are reported to the user and to analytics
                        if (SealV3Manager.defaultIds.contains(code)) {
                            // The dialog goes to WalletApplication.currentActivity, not to target,
                            // so it appears on whichever activity is current.
                            Context context2 = ((WalletApplication) context.getApplicationContext()).currentActivity;
                            DialogUtils.showInfoDialog(context2, context2.getString(2131822546), new CallbackHandler(2, context2));
                            // Builds a one-entry map, SECURITY_ERROR_ACTION to
                            // "SECURITY_ERROR_SHOW", and copies it into Attributes keyed by enum
                            // name. When appConnect is null no event is sent, but the dialog has
                            // already been shown.
                            HashMap<AnomalyAttribute, String> hashMap = new HashMap<>();
                            hashMap.put(AnomalyAttribute.SECURITY_ERROR_ACTION, "SECURITY_ERROR_SHOW");
                            Attributes attributes = new Attributes();
                            AppConnect appConnect = AnalyticsConfig.appConnect;
                            if (appConnect != null) {
                                for (Map.Entry<AnomalyAttribute, String> next : hashMap.entrySet()) {
                                    attributes.put(next.getKey().name(), next.getValue().toString());
                                }
                                appConnect.collectEvent("SECURITY_ERROR", attributes);
                            }
                        }
                    }
                }
                // Runs whether the result succeeded or failed. It pairs the session's activation
                // token with the device token from the SessionManager for target.
                SealActivationStatusRequest sealActivationStatusRequest = new SealActivationStatusRequest(((SessionState) this.payload).getSealV3ActivationToken(), SessionManager.getInstance((Context) this.target).getDeviceToken());
                // ActivationCallback receives the original result as well as the session, so it
                // can act on both the local outcome and the server's status.
                ServiceManager2.getInstance().getPaymentCardService().getActivationStatus(sealActivationStatusRequest).enqueue(new ActivationCallback(outcome, (SessionState) this.payload));
                return;
        }
    }
}
