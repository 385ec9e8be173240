/*
 * Holds how statements and the card are delivered: the chosen e-mail input, separate Address2
 * references for the card and for the statement, a GSM index, a sending type and a confirmation
 * flag. Each setter stores its argument as given.
 */
package app.application;

import contact.form.EmailInput;
import token.Address2;

public final class StatementSettings {

    private EmailInput selectedEMailModel;
    private Address2 selectedCardAddress;
    private Address2 selectedExtreAddress;
    /**
     * This is the one field with a starting value, so it reads FALSE rather than null until its
     * setter runs; the setter still accepts null.
     */
    private Boolean opetCardConfirm = Boolean.FALSE;
    private Integer selectedGsmIdx;
    private Integer extreSendingType;

    public final void setExtreSendingType(Integer extreSendingType) {
        this.extreSendingType = extreSendingType;
    }
    public final void setOpetCardConfirm(Boolean opetCardConfirm) {
        this.opetCardConfirm = opetCardConfirm;
    }
    public final void setSelectedCardAddress(Address2 selectedCardAddress) {
        this.selectedCardAddress = selectedCardAddress;
    }
    public final void setSelectedEMailModel(EmailInput selectedEMailModel) {
        this.selectedEMailModel = selectedEMailModel;
    }
    public final void setSelectedExtreAddress(Address2 selectedExtreAddress) {
        this.selectedExtreAddress = selectedExtreAddress;
    }
    public final void setSelectedGsmIdx(Integer selectedGsmIdx) {
        this.selectedGsmIdx = selectedGsmIdx;
    }
}
