package app.creditcard.application2;

import java.io.Serializable;

/**
 * Implements Serializable directly instead of extending VersionedModel. Every field is a String,
 * which is itself Serializable, so the whole object can be written by Java serialization.
 */
public final class ZeroLimitCardTexts implements Serializable {
    private String zeroLimitCardRejectedHeaderText;

    private String zeroLimitCardAgreementText;

    private String zeroLimitCardRejectedText;

    private String zeroLimitCardPopupText;

    private String zeroLimitCardAgreementInfoText;

    private String zeroLimitCardInformationText;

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
