/*
 * Handles the confirm button of the dialog shown by CardAuthObserver. It first sends an analytics
 * button-click event whose category and label depend on the fragment's loggedIn flag. It then asks
 * the fragment's view model for card authorization. The next step belongs to the fragment's
 * cardAuthorizationBody observer, which acts when that LiveData emits.
 */
package app.payment.qr;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;

import io.codevo.wallet.common.util.DialogUtils;

public final class WorldPayConfirmListener implements DialogUtils.ConfirmListener {
   public final CardAuthObserver observer;

   public WorldPayConfirmListener(CardAuthObserver observer) {
      this.observer = observer;
   }

   @Override
   public final void onConfirm() {
      CardAuthObserver authObserver = this.observer;
      AnalyticsEvent.EventBuilder2 builder;
      if (authObserver.fragment.loggedIn) {
         AnalyticsTracker tracker = authObserver.fragment.getTracker();
         builder = AnalyticsEvent.builder("Secure_World Pay ile \u00d6deme");
         builder.action = "Buton T\u0131klama";
         builder.label = "Secure_World Pay ile \u00d6deme_Uyar\u0131_World Pay ile \u00d6deme Yapma_Pop Up_Devam";
         tracker.sendEvent(builder.build());
      } else {
         AnalyticsTracker tracker = authObserver.fragment.getTracker();
         builder = AnalyticsEvent.builder("Semi-Secure_World Pay ile \u00d6deme");
         builder.action = "Buton T\u0131klama";
         builder.label = "Semi-Secure_World Pay ile \u00d6deme_Uyar\u0131_World Pay ile \u00d6deme Yapma_Pop Up_Devam";
         tracker.sendEvent(builder.build());
      }

      // Runs after the event is sent, so the tap is recorded even if the authorization request
      // fails.
      authObserver.fragment.viewModel.requestCardAuthorization(true);
   }
}
