/*
 * Pairs a nullable contactless on/off flag with an installment-info payload, both written and read
 * through plain accessors and never validated.
 */
package io.codevo.wallet.model.cards.authorizationandorder;

import app.checkout.model.InstallmentInfo;

public final class ContactlessResponseInfo {

    Boolean contactlessFeatureEnabled;

    InstallmentInfo responseModel;

    public ContactlessResponseInfo() {
    }

    /**
     * Returns a boxed Boolean that is null until the setter runs, so callers that unbox it
     * straight to boolean must check for null first.
     */
    public final Boolean getContactlessFeatureEnabled() {
        return this.contactlessFeatureEnabled;
    }

    public final InstallmentInfo getResponseModel() {
        return this.responseModel;
    }

    public final void setContactlessFeatureEnabled(Boolean contactlessFeatureEnabled) {
        this.contactlessFeatureEnabled = contactlessFeatureEnabled;
    }

    public final void setResponseModel(InstallmentInfo installmentInfo) {
        this.responseModel = installmentInfo;
    }
}
