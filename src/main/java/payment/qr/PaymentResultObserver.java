/*
 * Handles the payment result delivered through LiveData. A null result resumes the countdown. A
 * result of "0" shows the returned error message and closes the fragment. A result of "1" logs a
 * flow step and opens the home screen with a success alert, whose wording depends on QR data,
 * loyalty code, POS type and app-to-app mode. Any other result shows a generic info dialog.
 */
package payment.qr;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.util5.CommonUtilities;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.PaymentWithQRCodeResponseDTO;

import tracking.FlowStepTracker;

public final class PaymentResultObserver implements Observer {
    public final QrPaymentConfirmFragment fragment;

    public PaymentResultObserver(QrPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        PaymentWithQRCodeResponseDTO response = (PaymentWithQRCodeResponseDTO) obj;
        QrPaymentConfirmFragment qrPaymentConfirmFragment = this.fragment;
        if (response != null) {
            if ("0".equals(response.getPaymentResult())) {
                // finishOnResume is set before the dialog, so the fragment is flagged to finish
                // even if it is resumed without the dialog closing.
                qrPaymentConfirmFragment.finishOnResume = Boolean.TRUE;
                String string2 = response.getPaymentCaughtErrorModel().getCaughtErrorMessage();
                Context context = qrPaymentConfirmFragment.getContext();
                DialogUtils.showInfoDialog(context, string2, new FinishOnCloseListener(qrPaymentConfirmFragment));
                return;
            }
            if ("1".equals(response.getPaymentResult())) {
                FlowStepTracker.getInstance();
                FlowStepTracker.logStep(20);
                boolean noQrData = CommonUtilities.isNullOrEmpty(qrPaymentConfirmFragment.qrData);
                int headerTextRes = 2131822988;
                // This branch runs when there is no QR data (null or empty) and no loyalty code.
                // Non-"VP" terminals get a short alert. "VP" terminals get a message formatted
                // with the view model's title.
                if (noQrData && qrPaymentConfirmFragment.loyaltyCode == null) {
                    if (!"VP".equals(qrPaymentConfirmFragment.qrPosType)) {
                        String string = qrPaymentConfirmFragment.getString(2131822983);
                        qrPaymentConfirmFragment.openHome(AlertDialogFragment.newInstance(2131822988, string, null));
                        return;
                    }
                    Integer valueOf2 = 2131822988;
                    String title2 = qrPaymentConfirmFragment.getString(2131823010);
                    String message2 = qrPaymentConfirmFragment.getString(2131823009, qrPaymentConfirmFragment.viewModel.title.getValue());
                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                    alertDialog.titleRes = valueOf2;
                    alertDialog.title = title2;
                    alertDialog.message = message2;
                    qrPaymentConfirmFragment.openHome(alertDialog);
                    return;
                }
                // With a loyalty code, the detail becomes packageName, and the title depends on
                // whether the terminal is "VP". Without one, only the header resource changes.
                String detail = qrPaymentConfirmFragment.viewModel.title.getValue();
                String title = qrPaymentConfirmFragment.getString(2131822849);
                if (qrPaymentConfirmFragment.loyaltyCode != null) {
                    detail = qrPaymentConfirmFragment.packageName;
                    if ("VP".equals(qrPaymentConfirmFragment.qrPosType)) {
                        title = qrPaymentConfirmFragment.getString(2131822969);
                    } else {
                        title = qrPaymentConfirmFragment.getString(2131822968);
                    }
                } else {
                    headerTextRes = 2131822851;
                }
                // App-to-app mode returns the user to callbackUrl through the alert's redirect
                // fields, with redirect type 3.
                if (qrPaymentConfirmFragment.appToAppFlow) {
                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                    alertDialog.titleRes = headerTextRes;
                    alertDialog.title = title;
                    alertDialog.detail = detail;
                    alertDialog.redirectEnabled = Boolean.TRUE;
                    alertDialog.redirectUrl = qrPaymentConfirmFragment.callbackUrl;
                    alertDialog.redirectType = 3;
                    qrPaymentConfirmFragment.openHome(alertDialog);
                    return;
                } else {
                    // Outside app-to-app mode, the header resource is fixed rather than taken from
                    // headerTextRes, and the alert cannot be closed and returns home.
                    String message = qrPaymentConfirmFragment.getString(2131823006, detail);
                    AlertDialogFragment alertDialog = new AlertDialogFragment();
                    alertDialog.titleRes = 2131822851;
                    alertDialog.title = message;
                    alertDialog.closable = Boolean.FALSE;
                    alertDialog.returnHome = Boolean.TRUE;
                    qrPaymentConfirmFragment.openHome(alertDialog);
                    return;
                }
            } else {
                // Any result other than "0" or "1", including a null result string, ends here with
                // no close listener.
                String string = qrPaymentConfirmFragment.getString(2131821380);
                Context context2 = qrPaymentConfirmFragment.getContext();
                DialogUtils.showInfoDialog(context2, string, null);
                return;
            }
        } else {
            // A null response restarts the countdown that PayButtonClickListener stopped.
            qrPaymentConfirmFragment.resumeTimer();
        }
    }
}
