/*
 * Bundles agreement, popup, information and rejection texts for a zero-limit card with the
 * applicant's name, id number, address, phone and e-mail. Unlike the other classes here it
 * implements Serializable directly rather than extending VersionedModel, and CardOpeningResponse
 * holds it as zeroLimitCardModel.
 */
package app.creditcard.application2;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding or removing
 * a field changes it and makes earlier serialized forms unreadable.
 */
public final class ZeroLimitCardTexts implements Serializable {
    private String zeroLimitCardRejectedHeaderText;

    private String zeroLimitCardAgreementText;

    private String zeroLimitCardRejectedText;

    private String zeroLimitCardPopupText;

    private String zeroLimitCardAgreementInfoText;

    private String zeroLimitCardInformationText;

    /** The applicant's own details, which the zero-limit card application shows and confirms. */
    private String name;

    private String idNumber;

    private String address;

    private String phone;

    private String email;

    public final String getName() {
        return name;
    }

    public final String getIdNumber() {
        return idNumber;
    }

    public final String getAddress() {
        return address;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    public final String getZeroLimitCardAgreementInfoText() {
        return zeroLimitCardAgreementInfoText;
    }

    public final String getZeroLimitCardAgreementText() {
        return zeroLimitCardAgreementText;
    }

    public final String getZeroLimitCardPopupText() {
        return zeroLimitCardPopupText;
    }

    public final String getZeroLimitCardRejectedHeaderText() {
        return zeroLimitCardRejectedHeaderText;
    }

    public final String getZeroLimitCardRejectedText() {
        return zeroLimitCardRejectedText;
    }
}
