/*
 * Request holding one nullable document-type selection on top of BaseRequest.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import model4.BaseRequest;

public final class DocumentTypeRequest extends BaseRequest {

    private Integer selectedDocumentType;

    public DocumentTypeRequest() {
    }

    public final void setSelectedDocumentType(Integer no) {
        this.selectedDocumentType = no;
    }
}
