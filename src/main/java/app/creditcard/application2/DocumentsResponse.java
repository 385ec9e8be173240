/*
 * Pairs agreement document strings with Boolean show flags, a few required flags and draft key
 * strings. The pairing is by name only, e.g. showTtkContract with ttkDocument and ttkRequired, and
 * nothing here checks that a true flag comes with a non-null document.
 */
package app.creditcard.application2;

import model4.VersionedModel;

public final class DocumentsResponse extends VersionedModel {
    /* *************************************************
                        Agreements                     */
    private Boolean customerContractRequired;

    private String customerDocument;

    /**
     * Only three documents have a draft key string here; customerDocument, fbDataSharingDocument,
     * kvkkDocument and ttkDocument have none in this class.
     */
    private String draftUniqueKeyBms;

    private String draftUniqueKeyFbParticipationDocument;

    private String draftUniqueKeyKocAilemDocument;

    private String fbDataSharingDocument;

    private String fbParticipationDocument;

    private String kocailemDocument;

    private String kvkkDocument;

    private Boolean showCustomerContract;

    private Boolean showFbDataSharingDocument;

    private Boolean showFbParticipationDocument;

    private Boolean showKocailemAgreement;

    private Boolean showKvkk;

    private Boolean showTtkContract;

    private String ttkDocument;

    /**
     * Required and show flags are separate: only customerContractRequired and ttkRequired exist,
     * so the other documents carry a show flag with no required flag.
     */
    private Boolean ttkRequired;

    public final Boolean getCustomerContractRequired() {
        return customerContractRequired;
    }

    public final String getCustomerDocument() {
        return customerDocument;
    }

    public final String getDraftUniqueKeyBms() {
        return draftUniqueKeyBms;
    }

    public final String getDraftUniqueKeyFbParticipationDocument() {
        return draftUniqueKeyFbParticipationDocument;
    }

    public final String getDraftUniqueKeyKocAilemDocument() {
        return draftUniqueKeyKocAilemDocument;
    }

    public final String getFbDataSharingDocument() {
        return fbDataSharingDocument;
    }

    public final String getFbParticipationDocument() {
        return fbParticipationDocument;
    }

    public final String getKocailemDocument() {
        return kocailemDocument;
    }

    public final String getKvkkDocument() {
        return kvkkDocument;
    }

    public final Boolean getShowCustomerContract() {
        return showCustomerContract;
    }

    public final Boolean getShowFbDataSharingDocument() {
        return showFbDataSharingDocument;
    }

    public final Boolean getShowFbParticipationDocument() {
        return showFbParticipationDocument;
    }

    public final Boolean getShowKocailemAgreement() {
        return showKocailemAgreement;
    }

    public final Boolean getShowKvkk() {
        return showKvkk;
    }

    public final Boolean getShowTtkContract() {
        return showTtkContract;
    }

    public final String getTtkDocument() {
        return ttkDocument;
    }

    public final Boolean getTtkRequired() {
        return ttkRequired;
    }
}
