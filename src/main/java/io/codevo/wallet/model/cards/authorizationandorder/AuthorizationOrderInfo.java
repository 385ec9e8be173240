/*
 * Holds a payment-options value and a contact-info value as a mutable pair that callers fill
 * through setters and read back through getters. Nothing is validated or defaulted, so each getter
 * returns null until its setter has run.
 */
package io.codevo.wallet.model.cards.authorizationandorder;

import app.checkout.model.ContactInfo;
import app.checkout.model.PaymentOptions;

public final class AuthorizationOrderInfo {

    /**
     * Typed as PaymentOptions although named for authorization data; the setter stores whatever
     * reference it is given, including null.
     */
    PaymentOptions authorizationInfo;

    ContactInfo estatementOrderInfo;

    Boolean isForeignStmtInstructed;

    public AuthorizationOrderInfo() {
    }

    public final PaymentOptions getAuthorizationInfo() {
        return this.authorizationInfo;
    }

    public final ContactInfo getEstatementOrderInfo() {
        return this.estatementOrderInfo;
    }

    public final void setAuthorizationInfo(PaymentOptions paymentOptions) {
        this.authorizationInfo = paymentOptions;
    }

    public final void setEstatementOrderInfo(ContactInfo estatementOrderInfo) {
        this.estatementOrderInfo = estatementOrderInfo;
    }
}
