/*
 * Handles the cancel button of the dialog shown by CardAuthObserver. It sends an analytics
 * button-click event, using the Secure category when the fragment's loggedIn flag is true and
 * Semi-Secure otherwise, with a matching cancel label. It then leaves the payment flow: logged-in
 * users go to the home screen, and all other users are logged out and the app restarts.
 */
package app.payment.qr;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.login.utilities.LoginHelper;

public final class WorldPayCancelListener implements DialogUtils.CancelListener {
   public final CardAuthObserver observer;

   public WorldPayCancelListener(CardAuthObserver observer) {
      this.observer = observer;
   }

   @Override
   public final void onCancel() {
      CardAuthObserver authObserver = this.observer;
      AnalyticsEvent.EventBuilder2 builder;
      if (authObserver.fragment.loggedIn) {
         AnalyticsTracker tracker = authObserver.fragment.getTracker();
         builder = AnalyticsEvent.builder("Secure_World Pay ile \u00d6deme");
         builder.action = "Buton T\u0131klama";
         builder.label = "Secure_World Pay ile \u00d6deme_Uyar\u0131_World Pay ile \u00d6deme Yapma_Pop Up_\u0130ptal";
         tracker.sendEvent(builder.build());
      } else {
         AnalyticsTracker tracker = authObserver.fragment.getTracker();
         builder = AnalyticsEvent.builder("Semi-Secure_World Pay ile \u00d6deme");
         builder.action = "Buton T\u0131klama";
         builder.label = "Semi-Secure_World Pay ile \u00d6deme_Uyar\u0131_World Pay ile \u00d6deme Yapma_Pop Up_\u0130ptal";
         tracker.sendEvent(builder.build());
      }

      // The same flag that chose the event category also chooses the exit. A user who is not fully
      // logged in is in the nonsecure session, so there is no home screen to go back to.
      if (authObserver.fragment.loggedIn) {
         authObserver.fragment.openHomeScreen();
      } else {
         LoginHelper.logoutAndRestart(authObserver.fragment.getContext());
      }

   }
}
