/*
 * Wraps a single caught error message in a mutable holder; the message is null until set and is
 * stored as given.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.model;

import model4.BaseInfoModel;

public class PaymentCaughtErrorDTO extends BaseInfoModel {

    private String caughtErrorMessage;

    public String getCaughtErrorMessage() {
        return caughtErrorMessage;
    }

    public void setCaughtErrorMessage(String caughtErrorMessage) {
        this.caughtErrorMessage = caughtErrorMessage;
    }
}
