/*
 * Reacts to the continue button of the card-authorization dialog: marks the fragment's
 * authorization as handled, sends one click event tagged secure or semi-secure by login state, and
 * asks the wallet view model for card authorization.
 */
package qrpayment;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;

import io.codevo.wallet.common.util.DialogUtils;

public final class ConfirmSecurePaymentListener implements DialogUtils.ConfirmListener {

    public final CardAuthorizationObserver owner;

    public ConfirmSecurePaymentListener(CardAuthorizationObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        CardAuthorizationObserver observer = owner;
        {
            AppToAppPaymentFragment paymentFragment = observer.fragment;
            // Set first, so if the fragment resumes while the request is pending, onResume skips
            // reloading home data and registering observers.
            paymentFragment.authorizationHandled = true;

            if (paymentFragment.isLoggedIn) {
                AnalyticsTracker tracker = observer.fragment.getTracker();

                AnalyticsEvent.EventBuilder2 event = AnalyticsEvent.builder("Secure_World Pay ile Ödeme");
                event.action = "Buton Tıklama";
                event.label = "Secure_World Pay ile Ödeme_Uyarı_World Pay ile Ödeme Yapma_Pop Up_Devam";
                tracker.sendEvent(event.build());

            } else {
                AnalyticsTracker tracker = observer.fragment.getTracker();

                AnalyticsEvent.EventBuilder2 event = AnalyticsEvent.builder("Semi-Secure_World Pay ile Ödeme");
                event.action = "Buton Tıklama";
                event.label = "Semi-Secure_World Pay ile " +
                        "Ödeme_Uyarı_World Pay ile Ödeme Yapma_Pop Up_Devam";
                tracker.sendEvent(event.build());
            }

            // Nothing further happens here; in the fragment, a non-null cardAuthorizationBody is
            // what leads on to the details request.
            observer.fragment.walletViewModel.requestCardAuthorization(true);
        }
    }
}
