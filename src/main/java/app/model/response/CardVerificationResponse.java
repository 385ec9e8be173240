/*
 * Carries two nullable Boolean verification results, one plain and one for verification with
 * password, each exposed by a getter.
 */
package app.model.response;

import model4.VersionedModel;

public final class CardVerificationResponse extends VersionedModel {

    private Boolean cardVerified;

    private Boolean hasCardVerifiedWithPassword;

    public Boolean getCardVerified() {
        return cardVerified;
    }

    public Boolean getHasCardVerifiedWithPassword() {
        return hasCardVerifiedWithPassword;
    }
}
