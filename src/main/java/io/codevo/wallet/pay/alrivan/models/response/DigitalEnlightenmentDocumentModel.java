/*
 * Plain data holder, not versioned, for a document draft key, its information text and a
 * showEnlightenmentDocument flag, each with a getter and setter.
 */
package io.codevo.wallet.pay.alrivan.models.response;

public class DigitalEnlightenmentDocumentModel {
    private String enlightenmentDraftKey;
    private String enlightenmentInformationText;
    /**
     * This is a boxed Boolean, so callers must handle null: unboxing an unset value in a condition
     * throws NullPointerException.
     */
    private Boolean showEnlightenmentDocument;

    public String getEnlightenmentDraftKey() {
        return enlightenmentDraftKey;
    }

    public String getEnlightenmentInformationText() {
        return enlightenmentInformationText;
    }

    public Boolean getShowEnlightenmentDocument() {
        return showEnlightenmentDocument;
    }

    public void setEnlightenmentDraftKey(String enlightenmentDraftKey) {
        this.enlightenmentDraftKey = enlightenmentDraftKey;
    }

    public void setEnlightenmentInformationText(String enlightenmentInformationText) {
        this.enlightenmentInformationText = enlightenmentInformationText;
    }

    public void setShowEnlightenmentDocument(Boolean showEnlightenmentDocument) {
        this.showEnlightenmentDocument = showEnlightenmentDocument;
    }
}
