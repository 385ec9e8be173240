/*
 * Request object for payment settings: selected email, work-area and wallet-preference indices,
 * and Boolean auto-payment and marketing flags, each null until set.
 */
package app.assessment;

import model4.BaseRequest;

public final class PaymentSettingsForm extends BaseRequest {

    private String selectedEmail;
    private Integer selectedWorkAreaIndex;
    private Boolean marketingPermission;
    private Boolean autoPayment;
    private Integer selectedWalletPreferenceServerIndex;

    public PaymentSettingsForm() {
    }

    public final void setAutoPayment(Boolean enabled) {
        autoPayment = enabled;
    }

    /**
     * The marketing flag can only become true; no method here sets it to false, so it is either
     * null or true.
     */
    public final void allowMarketing() {
        marketingPermission = true;
    }

    public final void setSelectedEmail(String email) {
        selectedEmail = email;
    }

    public final void setSelectedWalletPreferenceServerIndex(Integer index) {
        selectedWalletPreferenceServerIndex = index;
    }
    public final void setSelectedWorkAreaIndex(Integer index) {
        selectedWorkAreaIndex = index;
    }
}
