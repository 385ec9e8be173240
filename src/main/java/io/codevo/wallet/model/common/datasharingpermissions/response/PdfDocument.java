/*
 * Holds one string of PDF data, exposed read-only; nothing in the class assigns it.
 */
package io.codevo.wallet.model.common.datasharingpermissions.response;

import model4.VersionedModel;

public final class PdfDocument extends VersionedModel {

    String pdfData;

    public final String getPdfData() {
        return pdfData;
    }

}
