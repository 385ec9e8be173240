/*
 * Reports the outcome of a QR code payment as a paymentResult string plus two detail models, one
 * for a caught error and one for a success. The class does not link them: setting one model leaves
 * the other untouched, and nothing checks paymentResult against which model is filled, so readers
 * should test each model for null.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.response;

import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentCaughtErrorDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentSuccessfulDTO;

import model4.VersionedModel;

public class PaymentWithQRCodeResponseDTO extends VersionedModel {

    private PaymentCaughtErrorDTO paymentCaughtErrorModel;
    private String paymentResult;
    private PaymentSuccessfulDTO paymentSuccessfulModel;

    public PaymentCaughtErrorDTO getPaymentCaughtErrorModel() {
        return this.paymentCaughtErrorModel;
    }

    public String getPaymentResult() {
        return this.paymentResult;
    }

    public PaymentSuccessfulDTO getPaymentSuccessfulModel() {
        return this.paymentSuccessfulModel;
    }

    public void setPaymentCaughtErrorModel(PaymentCaughtErrorDTO paymentCaughtErrorModel2) {
        this.paymentCaughtErrorModel = paymentCaughtErrorModel2;
    }

    public void setPaymentResult(String paymentResult) {
        this.paymentResult = paymentResult;
    }

    public void setPaymentSuccessfulModel(PaymentSuccessfulDTO paymentSuccessfulModel2) {
        this.paymentSuccessfulModel = paymentSuccessfulModel2;
    }
}
