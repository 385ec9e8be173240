/*
 * Routes on the QR payment details result: it stores the result on the fragment and opens either
 * the loan application screen or the QR payment confirm screen, or flags a failure when the result
 * is null.
 */
package qrpayment;

import app.talviza.LoanApplicationFragment;

import androidx.lifecycle.Observer;

import payment.qr.QrPaymentConfirmFragment;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPaymentDetailsByQRResponseDTO;

public final class QrPaymentDetailsObserver implements Observer<GetPaymentDetailsByQRResponseDTO> {

    public final AppToAppPaymentFragment fragment;

    public QrPaymentDetailsObserver(AppToAppPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GetPaymentDetailsByQRResponseDTO paymentDetailsResponse) {
        final AppToAppPaymentFragment fragment = this.fragment;

        if (paymentDetailsResponse != null) {

            fragment.paymentDetails = paymentDetailsResponse;

            // Constant-first equals, so a null transaction type takes the confirm path; only
            // "9006" opens the loan flow.
            if ("9006".equals(paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionType())) {
                Boolean isLoggedIn = fragment.isLoggedIn;

                LoanApplicationFragment fragmentTo = new LoanApplicationFragment();

                // The loan screen gets only the login flag, not the details or the QR text.
                fragmentTo.secure = isLoggedIn;
                fragmentTo.useAltTitle = true;

                fragment.navigateTo(fragmentTo, 1);

            } else {

                // Same object as paymentDetailsResponse, read back from the field just set.
                GetPaymentDetailsByQRResponseDTO paymentDetailsResponse2 = fragment.paymentDetails;
                String qrCode = fragment.qrCodeText;

                QrPaymentConfirmFragment fragmentTo = new QrPaymentConfirmFragment();

                fragmentTo.paymentDetailsResponse = paymentDetailsResponse2;
                fragmentTo.loggedIn = fragment.isLoggedIn;
                fragmentTo.qrData = qrCode;

                fragment.navigateTo(fragmentTo, 1);
            }

        } else {
            // Nothing navigates on failure, so the fragment stays on screen.
            fragment.paymentFailed = true;
        }


    }

}
