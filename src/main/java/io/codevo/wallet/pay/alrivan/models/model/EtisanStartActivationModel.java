/*
 * Versioned model with a single HTML string field, kvkkAgreementHtmlDocument, read and written
 * through a plain getter and setter.
 */
package io.codevo.wallet.pay.alrivan.models.model;

import model4.VersionedModel;

public class EtisanStartActivationModel extends VersionedModel {
    private String kvkkAgreementHtmlDocument;

    public String getKvkkAgreementHtmlDocument() {
        return kvkkAgreementHtmlDocument;
    }

    public void setKvkkAgreementHtmlDocument(String kvkkAgreementHtmlDocument) {
        this.kvkkAgreementHtmlDocument = kvkkAgreementHtmlDocument;
    }
}
