/*
 * Carries a single boxed Boolean, ecomEnabled, that answers the QR code e-commerce authorization
 * query; null means it was never set.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.response;

import model4.VersionedModel;

public class QrCodeECommerceAuthorizationResponseDTO extends VersionedModel {

    private Boolean ecomEnabled;

    public Boolean getEcomEnabled() {
        return this.ecomEnabled;
    }

    public void setEcomEnabled(Boolean ecomEnabled) {
        this.ecomEnabled = ecomEnabled;
    }
}
