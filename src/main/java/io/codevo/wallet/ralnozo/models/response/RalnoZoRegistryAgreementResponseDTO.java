/*
 * Pairs an agreement text with a DigitalEnlightenmentDocumentModel from the
 * io.codevo.wallet.pay.alrivan response package. It does not extend VersionedModel, and both
 * fields start as null.
 */
package io.codevo.wallet.ralnozo.models.response;

import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;

public class RalnoZoRegistryAgreementResponseDTO
{
    private String agreementText;

    /**
     * Stored by reference, so a caller that changes the returned document also changes the one
     * held here.
     */
    private DigitalEnlightenmentDocumentModel kvkkEnlightenmentDocument;

    public RalnoZoRegistryAgreementResponseDTO()
    {

    }

    public String getAgreementText()
    {
        return agreementText;
    }

    public DigitalEnlightenmentDocumentModel getKvkkEnlightenmentDocument()
    {
        return kvkkEnlightenmentDocument;
    }

    public void setAgreementText(String agreementText)
    {
        this.agreementText = agreementText;
    }

    public void setKvkkEnlightenmentDocument(DigitalEnlightenmentDocumentModel kvkkEnlightenmentDocument)
    {
        this.kvkkEnlightenmentDocument = kvkkEnlightenmentDocument;
    }
}
