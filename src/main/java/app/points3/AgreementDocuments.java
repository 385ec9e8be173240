/*
 * Plain holder for agreement documents: the agreement text, a document DTO, a list of selection
 * items and an enlightenment document model. The class never assigns its fields, so each getter
 * returns null until something outside fills the object.
 */
package app.points3;

import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;

import java.util.List;

import document.AgreementDocumentDto;

import model4.SelectionItem;

public final class AgreementDocuments {

    private String agreementText;

    private AgreementDocumentDto documentDTO;

    private List<SelectionItem> foundationList;

    private DigitalEnlightenmentDocumentModel kvkkEnlightenmentDocument;

    public final String getAgreementText() { return this.agreementText; }

    public final AgreementDocumentDto getDocumentDTO() { return this.documentDTO; }

    public final List<SelectionItem> getFoundationList() { return this.foundationList; }

    public final DigitalEnlightenmentDocumentModel getKvkkEnlightenmentDocument() { return this.kvkkEnlightenmentDocument; }
}
