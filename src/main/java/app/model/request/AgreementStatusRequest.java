/*
 * Carries two nullable flags: whether the agreement is confirmed, and the new status. A flag left
 * unset stays null.
 */
package app.model.request;

public final class AgreementStatusRequest {

    private Boolean agreementConfirmed;

    private Boolean newStatus;

    public final void setAgreementConfirmed(Boolean agreementConfirmed) {
        this.agreementConfirmed = agreementConfirmed;
    }

    public final void setNewStatus(Boolean newStatus) {
        this.newStatus = newStatus;
    }
}
