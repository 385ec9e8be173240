/*
 * Reacts to a status response on the home screen in one of two ways: it opens the pay dashboard in
 * QR-code payment mode, or it asks the user to turn on card authorization first. A true status
 * goes straight to the dashboard. Otherwise the session's process-status map decides. If the entry
 * under key 1290 is missing or false, a pending QR payment is recorded in the session and a
 * confirm dialog is shown whose accept action is QrPayConfirmAction.
 */
package app.wallet.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.deeplink.CardNavigationRoutes;
import app.state.SessionManager;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.model.home.ProcessStatus;
import io.codevo.wallet.model.home.response.StatusResponse;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;

import java.util.Map;

public final class QrPayPromptObserver implements Observer<StatusResponse> {
    public final WorldPayHomeFragment fragment;

    public QrPayPromptObserver(WorldPayHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(StatusResponse response) {
        WorldPayHomeFragment f = this.fragment;
        boolean statusSet = false;
        // A null response or null status counts as not set, so control falls through to the map
        // check.
        if (response != null && response.getStatus() != null && response.getStatus()) {
            statusSet = true;
        }
        if (statusSet) {
            Intent intent = new Intent(f.getActivity(), PayDashboardActivity.class);
            IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", Boolean.TRUE);
            f.startActivity(intent);
        } else {
            Map<Integer, ProcessStatus> processStatusHashMap = SessionManager.getInstance(f.getContext()).itemMap;
            boolean isCardAuthorized = false;
            // A null map is handled the same way as a missing or false entry, so the user gets the
            // dialog.
            if (processStatusHashMap != null) {
                CardNavigationRoutes.ScreenId cardAuthorization = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
                if (processStatusHashMap.containsKey(1290) && processStatusHashMap.get(1290).isStatus()) {
                    isCardAuthorized = true;
                }
            }
            if (!isCardAuthorized) {
                SessionManager.getInstance(f.getContext()).qrPaymentPending = true;
                DialogUtils.showConfirmDialog(f.getContext(), f.getString(2131821357), f.getString(2131821829), f.getString(2131821289), f.getString(2131821285), new QrPayConfirmAction(this), null);
            } else {
                Intent intent2 = new Intent(f.getActivity(), PayDashboardActivity.class);
                IntentExtrasUtils.putJsonExtra(intent2, "PAYMENT_WITH_QR_CODE", Boolean.TRUE);
                f.startActivity(intent2);
            }
        }
    }
}
