/*
 * Decides whether a payment needs confirmation through a push-registered device and reports the
 * result through a three-way callback. With no push device but a stored device token, it shows a
 * confirm dialog whose buttons map to onProceed or onCancel. With no token, it shows an alert and
 * calls no callback. In every other case it calls onSkip.
 */
package app.ui.confirm;

import android.content.Context;

import app.state.SessionManager;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.model.login.model.PushDeviceStatus;

public final class PaymentConfirmDialogs {
   public static void showPaymentConfirm(Context context, PushDeviceStatus status, final PaymentConfirmCallback callback) {
      // The token is read once, before any dialog opens. onProceed receives this value, not
      // whatever the session holds when the button is tapped.
      final String token = SessionManager.getInstance(context).getDeviceToken();
      if (status != null && !status.isHasPushDevice()) {
         if (token != null) {
            String title = context.getString(R.string.push_confirm_title);
            String message = status.getMessage();
            String positiveText = context.getString(R.string.push_confirm_positive);
            String negativeText = context.getString(R.string.push_confirm_negative);
            DialogUtils.showConfirmDialog(context, title, message, positiveText, negativeText, new DialogUtils.ConfirmListener() {
               @Override
               public final void onConfirm() {
                  if(callback != null) {
                     callback.onProceed(token);
                  }
               }
            }, new DialogUtils.CancelListener() {
               @Override
               public final void onCancel() {
                  if(callback != null) {
                     callback.onCancel();
                  }
               }
            });
            return;
         }

         // Without a token there is nothing to pass to onProceed, so only an alert is shown and
         // the method returns without notifying the callback.
         DialogUtils.showAlertDialogById(context, R.string.payment_push_confirmation, null);
         return;
      }
      // Reached when the status is null or reports that a push device exists. The dialog is
      // skipped in both cases.
      callback.onSkip();
   }

   /**
    * onProceed and onCancel come from the dialog buttons, and onSkip comes from the direct path.
    */
   public interface PaymentConfirmCallback {
      void onProceed(String token);
      void onSkip();
      void onCancel();
   }
}
