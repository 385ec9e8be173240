/*
 * Observes the home status response and gates QR payment on card authorization. A false or missing
 * status falls back to the session's process 1290 entry; if that is not authorized either, a
 * confirm dialog wired to the confirm and cancel listeners is shown and nothing is requested.
 * Otherwise it observes the QR details and fetches them for the fragment's QR text.
 */
package qrpayment;

import androidx.lifecycle.Observer;

import app.creditcard.TypedQrObserver;
import app.state.SessionManager;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.model.home.ProcessStatus;
import io.codevo.wallet.model.home.response.StatusResponse;

import java.util.Map;

public final class CardAuthorizationObserver implements Observer<StatusResponse> {

    public final AppToAppPaymentFragment fragment;

    public CardAuthorizationObserver(AppToAppPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(StatusResponse status) {
        final AppToAppPaymentFragment fragment = this.fragment;

        // A null response or a null status counts as false, so it too ends in the 1290 check.
        if (status == null || status.getStatus() == null || !status.getStatus()) {

            Map<Integer, ProcessStatus> processMap = SessionManager.getInstance(fragment.getContext()).itemMap;

            // 1290 is the process id of the card authorization step
            boolean cardAuthorized = processMap != null
                    && processMap.containsKey(1290)
                    && processMap.get(1290).isStatus();

            if (!cardAuthorized) {
                DialogUtils.showConfirmDialog(fragment.getContext(),
                        "Uyarı",
                        "Ödeme yapabilmeniz için World PAY ile Öde yetkiniz kullanıma açılacaktır. İşleme devam etmek istiyor musunuz?",
                        "Devam", "İptal",
                        new ConfirmSecurePaymentListener(this),
                        new CancelSecurePaymentListener(this));

                return;
            }
        }

        // Reached when the status is true or process 1290 is already authorized.
        fragment.viewModel.qrPaymentDetails.observe(fragment.getViewLifecycleOwner(), new TypedQrObserver(3, this));

        fragment.viewModel.getQrPaymentDetails(fragment.qrCodeText);
    }

}
