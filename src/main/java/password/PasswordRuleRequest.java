/*
 * Request holding a password rule as the code string taken from a CardRuleType.
 */
package password;

import app.rules.CardRuleType;

public final class PasswordRuleRequest {
    private String passwordRuleType;

    public final void setPasswordRuleType(CardRuleType cardRuleType) {
        this.passwordRuleType = cardRuleType.getRuleCode();
    }
}
