/*
 * Response bean holding only an agreement text string, null until set. HCEDocumentResponseDTO
 * carries the same field plus a display flag.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import model4.VersionedModel;

public class HCEAgreementTextResponseDTO extends VersionedModel {
    private String agreementText;

    public String getAgreementText() {
        return this.agreementText;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }
}
