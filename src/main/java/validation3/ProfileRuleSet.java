/*
 * Concrete rule set that holds only the six default rules from its base class.
 */
package validation3;

public final class ProfileRuleSet extends ValidationRuleSet {
}
