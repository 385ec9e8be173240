/*
 * Starts the SMS User Consent API of Google Play services and turns the intents it sends back into
 * listener callbacks. startConsentRequest throttles itself through the static lastRequestTime,
 * allowing one start per five minutes. A failed start or a delivered consent intent resets that
 * time to 0, so the next call can start at once. handleResult is called with each received intent
 * and triggers at most one of onSmsReceived, onConsentIntent or onTimeout.
 */
package app.sms;

import app.log3.ErrorLogger;
import app.util.LinkToMerchantAdapter;
import app.util.EmptyChecker;
import io.codevo.wallet.common.util.StringUtils;
import wallet.callback.CallbackAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Locale;

/**
 * Provides functionality to start SMS user consent request and process requests.
 */
public final class SmsRetrieverManager {

    private static final String TAG = "SmsRetrieverManager";

    /**
     * 1000 × 60 × 5 = 300000 ms.
     */
    private static final long MILLIS_IN_FIVE_MINUTES = 1000 * 60 * 5;

    /**
     * Static, so one throttle window is shared by every caller in the process. Its initial value
     * of 0 lets the first call through.
     */
    public static long lastRequestTime;

    /**
     * Listener to handle intents and contents delivered from SMS user consent.
     */
    public interface SmsRetrieverListener {

        /**
         * Receives the message text wrapped in a LinkToMerchantAdapter. On the success path
         * without a consent intent, that text is not checked and can be null.
         */
        void onSmsReceived(LinkToMerchantAdapter smsMessage);

        /**
         * Receives the consent intent from Play services, wrapped in a CallbackAdapter.
         */
        void onConsentIntent(CallbackAdapter extras);

        void onTimeout();
    }

    /**
     * Starts SMS user consent request for the calling app
     *
     * @param context context from which this method is invoked
     */
    public static void startConsentRequest(Context context) {
        // Example: a request at 1000000 blocks further calls until 1300000, so a call at 1299999
        // returns without starting anything.
        if (System.currentTimeMillis() < lastRequestTime + MILLIS_IN_FIVE_MINUTES) {
            return;
        } else {
            // The time is recorded before the task runs, so repeated calls stay throttled while
            // the first request is still pending.
            lastRequestTime = System.currentTimeMillis();
        }

        SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(context);
        // No sender filter: a consent prompt for an SMS from any sender.
        Task<Void> task = smsRetrieverClient.startSmsUserConsent(null);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public final void onSuccess(Void result) {
                // Nothing to do on success, because the result arrives later as an intent handled
                // by handleResult.
                Void unused = result;
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                ErrorLogger.logError(TAG, "startSmsUserConsent failure", e);
                // Resetting to 0 lets the next call retry at once instead of waiting five minutes.
                lastRequestTime = 0;
            }
        });
    }

    /**
     * Routes the intent to one listener callback, or to none when the retriever status is neither
     * success nor timeout.
     */
    public static void handleResult(final Intent intent, SmsRetrieverListener listener) {
        // message is only filled and logged on the SMS_RETRIEVED path.
        String message = "";
        if (null != intent) {
            intent.toString();
        }
        // A null intent, or one without the SMS_RETRIEVED action, is read directly for a message
        // extra. A non-empty message goes to onSmsReceived; anything else counts as a timeout.
        if (intent == null || !"com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            if (null != intent) {
                String smsMessage = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                Locale locale = StringUtils.TURKISH_LOCALE;
                if (EmptyChecker.isNotEmpty(smsMessage)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    LinkToMerchantAdapter smsAdapter = new LinkToMerchantAdapter(smsMessage);
                    listener.onSmsReceived(smsAdapter);
                } else {
                    listener.onTimeout();
                }
            } else {
                listener.onTimeout();
            }
        } else {
            // Receive SMS intent
            Bundle extras = intent.getExtras();
            // For an SMS_RETRIEVED intent, extras must be non-null. A missing Status makes success
            // false and produces the "Status is null." log line.
            Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            // Only status code 0 counts as success; a timeout status is reported to onTimeout, and
            // any other status is only logged.
            final boolean success = status != null && status.getStatusCode() == 0;
            if (status != null) {
                // getStatusCodeString turns the numeric code into a readable name for the log.
                message = "Intent Status: " + CommonStatusCodes.getStatusCodeString(status.getStatusCode());
            } else {
                message = "Status is null.";
            }
            if (success) {
                Intent consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                // A consent intent clears the throttle window so a new consent request can start
                // immediately; without one, the message extra is delivered directly.
                if (consentIntent != null) {
                    // Success
                    lastRequestTime = 0;
                    long currentTimeMillis = System.currentTimeMillis();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    CallbackAdapter smsAdapter = new CallbackAdapter(2, consentIntent);
                    listener.onConsentIntent(smsAdapter);
                } else {
                    String smsMessage = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    long currentTimeMillis = System.currentTimeMillis();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    LinkToMerchantAdapter smsAdapter = new LinkToMerchantAdapter(smsMessage);
                    listener.onSmsReceived(smsAdapter);
                }
            } else {
                Log.e(TAG, message);
                // Failure codes other than TIMEOUT reach no listener callback; they are only
                // logged above.
                if (status != null && status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
                    listener.onTimeout();
                }
            }
        }
    }
}
