/*
 * Describes which contract documents must be shown or confirmed: per-document Boolean required
 * flags, per-document draft key strings, two DigitalEnlightenmentDocumentModel objects, one
 * document string, and show flags for whole sections. CardDetailsResponse nests it through
 * getContractResponse. No method links a flag to its key, so a caller must check each pair itself.
 */
package app.creditcard.application2;

import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;
import model4.VersionedModel;

public final class ContractDocumentsResponse extends VersionedModel {
    private Boolean contractConfirmationRequired;

    /**
     * Each draftUniqueKey string lines up by name with a Required flag, e.g. draftUniqueKeyKks
     * with kksDocumentRequired; a true flag with a null key is not rejected here, so callers check
     * the key before using it.
     */
    private String draftUniqueKeyKks;

    private String draftUniqueKeyKksPreNotification;

    private String draftUniqueKeyKocAliem;

    private String draftUniqueKeyMarketingPermission;

    private String draftUniqueKeyOpet;

    private String draftUniqueKeyParo;

    /**
     * The two DigitalEnlightenmentDocumentModel objects are held apart from the draft keys and
     * section flags; either may be null whatever showDigitalDocuments holds, as nothing here ties
     * them together.
     */
    private DigitalEnlightenmentDocumentModel enlighteningDocumentModel;

    private DigitalEnlightenmentDocumentModel etkEnlighteningDocumentModel;

    /**
     * All flags are boxed Boolean, so null is neither true nor false until a caller picks a
     * default; Boolean.TRUE.equals(flag) treats null as false.
     */
    private Boolean kksDocumentRequired;

    private Boolean kksPreNotificationDocumentRequired;

    private Boolean kocAilemCardDocumentRequired;

    private String kocAilemCardKvkkDocument;

    private Boolean kocAilemCardKvvkDocumentRequired;

    private Boolean marketingPermissionDocumentRequired;

    private Boolean opetCardDocumentRequired;

    private Boolean paroDocumentRequired;

    private Boolean showDigitalDocuments;

    private Boolean showKvkkApprovalSection;

    private Boolean showMuvafakatnameDocuments;

    public final String getDraftUniqueKeyKks() {
        return draftUniqueKeyKks;
    }

    public final String getDraftUniqueKeyKksPreNotification() {
        return draftUniqueKeyKksPreNotification;
    }

    public final String getDraftUniqueKeyKocAliem() {
        return draftUniqueKeyKocAliem;
    }

    public final String getDraftUniqueKeyMarketingPermission() {
        return draftUniqueKeyMarketingPermission;
    }

    public final String getDraftUniqueKeyOpet() {
        return draftUniqueKeyOpet;
    }

    public final String getDraftUniqueKeyParo() {
        return draftUniqueKeyParo;
    }

    public final DigitalEnlightenmentDocumentModel getEnlighteningDocumentModel() {
        return enlighteningDocumentModel;
    }

    public final DigitalEnlightenmentDocumentModel getEtkEnlighteningDocumentModel() {
        return etkEnlighteningDocumentModel;
    }

    public final Boolean getKksDocumentRequired() {
        return kksDocumentRequired;
    }

    public final Boolean getKksPreNotificationDocumentRequired() {
        return kksPreNotificationDocumentRequired;
    }

    public final Boolean getKocAilemCardDocumentRequired() {
        return kocAilemCardDocumentRequired;
    }

    public final String getKocAilemCardKvkkDocument() {
        return kocAilemCardKvkkDocument;
    }

    public final Boolean getKocAilemCardKvvkDocumentRequired() {
        return kocAilemCardKvvkDocumentRequired;
    }

    public final Boolean getMarketingPermissionDocumentRequired() {
        return marketingPermissionDocumentRequired;
    }

    public final Boolean getOpetCardDocumentRequired() {
        return opetCardDocumentRequired;
    }

    public final Boolean getParoDocumentRequired() {
        return paroDocumentRequired;
    }

    public final Boolean getShowDigitalDocuments() {
        return showDigitalDocuments;
    }

    public final Boolean getShowKvkkApprovalSection() {
        return showKvkkApprovalSection;
    }

    public final Boolean getShowMuvafakatnameDocuments() {
        return showMuvafakatnameDocuments;
    }
}
