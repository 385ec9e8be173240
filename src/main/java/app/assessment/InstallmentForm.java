/*
 * Request object describing installment preferences: the chosen email, a first installment date
 * kept as an unparsed string, two Boolean switches and an installment count. The wrapper types let
 * each value stay null, distinct from false or zero, until its setter runs.
 */
package app.assessment;

import model4.BaseRequest;

public final class InstallmentForm extends BaseRequest {

    private String selectedEmail;
    private String firstInstallmentDate;
    private Boolean postponedEnabled;
    private Boolean autoPayment;
    private Integer installmentCount;

    public InstallmentForm() {

    }

    public final void setAutoPayment(Boolean boolValue) {
        autoPayment = boolValue;
    }

    public final void setPostponedEnabled(Boolean boolValue) {
        postponedEnabled = boolValue;
    }

    public final void setInstallmentCount(Integer count) {
        installmentCount = count;
    }

    public final void setSelectedEmail(String email) {
        selectedEmail = email;
    }

    public final void setFirstInstallmentDate(String date) {
        firstInstallmentDate = date;
    }
}
