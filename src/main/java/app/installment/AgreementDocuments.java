/*
 * Holds a group of HTML document strings and one availability flag for an installment agreement,
 * exposed through getters only. Nothing in this class assigns the fields, so each getter returns
 * null until the fields are filled from outside the class.
 */
package app.installment;

public final class AgreementDocuments {

    private String accountOpenningHTML;
    private String bmsDocumentHTML;
    private String etkDocumentHTML;
    private String loanPreAgreementHTML;
    private String paymentPlanHTML;
    private String retiredDocumentHTML;
    /**
     * This is a boxed Boolean, so it has three states: TRUE, FALSE, or null when unset. Testing it
     * directly in an if statement unboxes it and throws NullPointerException on null.
     */
    private Boolean maxInstallmentAvailability;

    public final String getAccountOpenningHTML() {
        return accountOpenningHTML;
    }

    public final String getBmsDocumentHTML() {
        return bmsDocumentHTML;
    }

    public final String getEtkDocumentHTML() {
        return etkDocumentHTML;
    }

    public final String getLoanPreAgreementHTML() {
        return loanPreAgreementHTML;
    }

    public final Boolean getMaxInstallmentAvailability() {
        return maxInstallmentAvailability;
    }

    public final String getPaymentPlanHTML() {
        return paymentPlanHTML;
    }

    public final String getRetiredDocumentHTML() {
        return retiredDocumentHTML;
    }

}
