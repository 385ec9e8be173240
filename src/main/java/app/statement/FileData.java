/*
 * Carries a file as a name, an extension and a pdfData string; getters return the strings as
 * stored, and nothing here decodes or checks the content.
 */
package app.statement;

public final class FileData {
    private String fileExtension;
    private String fileName;
    private String pdfData;

    public final String getFileExtension() {
        return fileExtension;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getPdfData() {
        return pdfData;
    }
}
