/*
 * Read-only holder for agreement texts: three HTML strings, an enlightenment document model, a
 * phone number and a draft key. No code here assigns the fields, so every getter returns null
 * until the fields are filled from outside the class.
 */
package app.masterpass.model;

import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;

public final class AgreementDocuments {

    private String htmlDocument;

    private String kvkkAgreementHtmlDocument;

    private DigitalEnlightenmentDocumentModel kvkkEnlightenmentDocument;

    private String phoneNo;

    private String tosDraftUniqueKey;

    private String tosHtmlDocument;

    public final String getHtmlDocument() {
        return htmlDocument;
    }

    public final String getKvkkAgreementHtmlDocument() {
        return kvkkAgreementHtmlDocument;
    }

    public final DigitalEnlightenmentDocumentModel getKvkkEnlightenmentDocument() {
        return kvkkEnlightenmentDocument;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final String getTosDraftUniqueKey() {
        return tosDraftUniqueKey;
    }

    public final String getTosHtmlDocument() {
        return tosHtmlDocument;
    }
}
