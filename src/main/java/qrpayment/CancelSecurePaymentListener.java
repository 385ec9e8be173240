/*
 * Reacts to the cancel button of the card-authorization dialog that CardAuthorizationObserver
 * shows. It records one click event, tagged secure or semi-secure by login state, then ends the
 * payment: logged-in users return home, and guests are logged out and the app restarts.
 */
package qrpayment;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.login.utilities.LoginHelper;

public final class CancelSecurePaymentListener implements DialogUtils.CancelListener {

    public final CardAuthorizationObserver owner;

    public CancelSecurePaymentListener(CardAuthorizationObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        CardAuthorizationObserver observer = owner;
        {
            if (observer.fragment.isLoggedIn) {
                AnalyticsTracker tracker = observer.fragment.getTracker();

                // Category and label match the confirm listener's except for the last segment,
                // İptal here and Devam there.
                AnalyticsEvent.EventBuilder2 event = AnalyticsEvent.builder("Secure_World Pay ile Ödeme");
                event.action = "Buton Tıklama";
                event.label = "Secure_World Pay ile Ödeme_Uyarı_World Pay ile Ödeme Yapma_Pop Up_İptal";
                tracker.sendEvent(event.build());

            } else {
                AnalyticsTracker tracker2 = observer.fragment.getTracker();

                AnalyticsEvent.EventBuilder2 event = AnalyticsEvent.builder("Semi-Secure_World Pay ile Ödeme");
                event.action = "Buton Tıklama";
                event.label = "Semi-Secure_World Pay ile " +
                        "Ödeme_Uyarı_World Pay ile Ödeme Yapma_Pop Up_İptal";
                tracker2.sendEvent(event.build());
            }

            AppToAppPaymentFragment paymentFragment = observer.fragment;
            // Same isLoggedIn as above, captured in onCreateView, so the event variant and the
            // exit path always agree.
            if (paymentFragment.isLoggedIn) {
                observer.fragment.openHomeScreen();
            } else {
                LoginHelper.logoutAndRestart(observer.fragment.getContext());
            }
        }
    }
}
