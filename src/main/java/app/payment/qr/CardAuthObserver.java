/*
 * Reacts to each new home response of the QR payment screen and decides whether payment can start.
 * A true status sends the user straight to QrPaymentFragment. Otherwise the session's process map
 * decides whether card authorization is already granted, and a confirm dialog is shown if it is
 * not. The dialog's confirm and cancel listeners receive this observer and reach the screen
 * through its public fragment field.
 */
package app.payment.qr;

import androidx.lifecycle.Observer;

import app.deeplink.CardNavigationRoutes;
import app.state.SessionManager;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.model.home.ProcessStatus;
import io.codevo.wallet.model.home.response.StatusResponse;

import payment.qr.QrPaymentFragment;

import java.util.Map;

public final class CardAuthObserver implements Observer {
   public final PaymentWithQrFragment fragment;

   public CardAuthObserver(PaymentWithQrFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // getStatus() returns a boxed Boolean, so a null status is handled together with false. A
      // true status skips the authorization lookup entirely.
      StatusResponse response = (StatusResponse)value;
      PaymentWithQrFragment qrFragment = this.fragment;
      if (response == null || response.getStatus() == null || !response.getStatus()) {
         // The map may still be null, for example before the session has loaded it. The code
         // treats that case as not authorized.
         Map<Integer, ProcessStatus> itemMap = SessionManager.getInstance(qrFragment.getContext()).itemMap;
         boolean authorized;
         if (itemMap != null) {
            CardNavigationRoutes.ScreenId cardAuthorization = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
            // 1290 is the process id of the card authorization
            if (itemMap.containsKey(1290)) {
               authorized = itemMap.get(1290).isStatus();
            } else {
               authorized = false;
            }
         } else {
            authorized = false;
         }

         if (!authorized) {
            // The dialog takes the place of navigation. Which way the flow continues is decided
            // later by WorldPayConfirmListener or WorldPayCancelListener.
            DialogUtils.showConfirmDialog(qrFragment.getContext(), "Uyar\u0131",
                    "\u00d6deme yapabilmeniz i\u00e7in World PAY ile \u00d6de yetkiniz kullan\u0131ma a\u00e7\u0131lacakt\u0131r. \u0130\u015fleme devam etmek istiyor musunuz?",
                    "Devam", "\u0130ptal", new WorldPayConfirmListener(this), new WorldPayCancelListener(this));
            return;
         }
      }

      // The new fragment gets the same map reference, not a copy, so later changes to the map are
      // seen by both fragments.
      Map<String, String> extraParams = qrFragment.extraParams;
      QrPaymentFragment qrPaymentFragment = new QrPaymentFragment();
      qrPaymentFragment.extraParams = extraParams;
      qrFragment.navigateTo(qrPaymentFragment, 1);
   }
}
