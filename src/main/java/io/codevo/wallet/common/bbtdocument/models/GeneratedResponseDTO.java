/*
 * Response model that holds a list of agreement documents on top of what VersionedModel provides.
 * The setter stores the list reference it is given.
 */
package io.codevo.wallet.common.bbtdocument.models;

import java.util.List;

import document.AgreementDocumentDto;

import model4.VersionedModel;

public class GeneratedResponseDTO extends VersionedModel {
    private List<AgreementDocumentDto> documentDTO;

    public List<AgreementDocumentDto> getDocumentDTO() {
        return documentDTO;
    }

    public void setDocumentDTO(List<AgreementDocumentDto> documentDTO) {
        this.documentDTO = documentDTO;
    }
}
