/*
 * Describes a returned file by its name, its extension and a list of PdfDocument parts, all
 * read-only here.
 */
package io.codevo.wallet.model.common.datasharingpermissions.response;

import java.util.ArrayList;
import java.util.List;

import model4.VersionedModel;

public final class PdfFileResponse extends VersionedModel {

    String fileExtension;
    String fileName;
    /**
     * Starts as an empty list, so the getter does not return null unless the field is replaced.
     */
    List<PdfDocument> pdfData = new ArrayList<>();

    public final String getFileExtension() {
        return fileExtension;
    }

    public final String getFileName() {
        return fileName;
    }

    public final List<PdfDocument> getPdfData() {
        return pdfData;
    }
}
