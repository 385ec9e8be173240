/*
 * Carries a statement file as a pdfData string with its file name and extension; the getters
 * return the strings unchanged.
 */
package io.codevo.wallet.model.cards.transaction.response;

public final class PdfStatementFile {

    private String pdfData;
    private String fileName;
    private String fileExtension;

    public final String getFileName() {
        return fileName;
    }

    public final String getPdfData() {
        return pdfData;
    }
}
