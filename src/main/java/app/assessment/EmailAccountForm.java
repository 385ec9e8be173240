/*
 * Request object holding an email address and a selected account number, both plain strings
 * written through setters and null until set.
 */
package app.assessment;

import model4.BaseRequest;

public final class EmailAccountForm extends BaseRequest {
    private String email;
    private String selectedAccountNumber;

    public EmailAccountForm() {
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setSelectedAccountNumber(String value) {
        selectedAccountNumber = value;
    }
}
