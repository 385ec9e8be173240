/*
 * Response bean pairing agreement text with a flag for whether to show the document.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import model4.VersionedModel;

public class HCEDocumentResponseDTO extends VersionedModel {
    private String agreementText;
    /**
     * Primitive boolean, so it is false when never set, unlike the null default of the text field.
     */
    private boolean showDocument;

    public String getAgreementText() {
        return this.agreementText;
    }

    public boolean isShowDocument() {
        return this.showDocument;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    public void setShowDocument(boolean showDocument) {
        this.showDocument = showDocument;
    }
}
