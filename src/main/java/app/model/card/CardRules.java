/*
 * Carries an array of rule strings, exposed read-only through its getter.
 */
package app.model.card;

public final class CardRules {

    private String[] ruleList;

    public String[] getRuleList() {
        return ruleList;
    }
}
