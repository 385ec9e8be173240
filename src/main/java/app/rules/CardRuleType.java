/*
 * Two card rule kinds, credit and debit, each with a one-letter code returned by getRuleCode.
 */
package app.rules;

public enum CardRuleType {
    CREDIT_CARD_RULE("C"),
    DEBIT_CARD_RULE("D");
    
    private String ruleCode;

    private CardRuleType(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public final String getRuleCode() {
        return this.ruleCode;
    }
}
