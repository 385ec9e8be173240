/*
 * Read-only holder for a single agreement text string, null if unset.
 */
package app.checkout.model;

public final class TermsAgreement {
    private String agreementText;

    public final String getAgreementText() {
        return agreementText;
    }
}
