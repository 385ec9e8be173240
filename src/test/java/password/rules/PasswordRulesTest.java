package password.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The six-digit PIN rules the app hands to its Seal MFA setup (SealV3Manager). */
public class PasswordRulesTest {
    private final List<PasswordRule> pinRules = Arrays.asList(
            new PasswordRules.NumericOnlyRule(),
            new PasswordRules.NoConsecutiveRule(4),
            new PasswordRules.NoRepeatedCharRule(4),
            new PasswordRules.NoYearRule(1900, 2100),
            new PasswordRules.ExactLengthRule(6));

    private String firstBroken(String pin) {
        for (PasswordRule rule : pinRules) {
            if (!rule.accepts(pin.toCharArray())) {
                return rule.getName();
            }
        }
        return null;
    }

    @Test
    public void acceptsAPinThatBreaksNoRule() {
        assertEquals(null, firstBroken("135792"));
        assertEquals(null, firstBroken("112233"));
    }

    @Test
    public void namesTheRuleAPinBreaks() {
        assertEquals("NUMERIC_ONLY", firstBroken("12a456"));
        assertEquals("NO_CONSECUTIVE", firstBroken("912345"));
        assertEquals("NO_CONSECUTIVE", firstBroken("976548"));
        assertEquals("NO_REPETITION", firstBroken("177772"));
        assertEquals("NO_YEAR", firstBroken("319853"));
        assertEquals("EXACT_LEN", firstBroken("13579"));
    }

    @Test
    public void runsShorterThanTheLimitPass() {
        assertTrue(new PasswordRules.NoConsecutiveRule(4).accepts("123".toCharArray()));
        assertTrue(new PasswordRules.NoRepeatedCharRule(4).accepts("7771".toCharArray()));
        assertFalse(new PasswordRules.NoRepeatedCharRule(0).accepts("1".toCharArray()));
    }

    @Test
    public void lengthBoundsAreInclusiveUnlessExclusive() {
        assertTrue(new PasswordRules.MinLengthRule(6).accepts("123456".toCharArray()));
        assertFalse(new PasswordRules.MinLengthRule(6, true).accepts("123456".toCharArray()));
        assertTrue(new PasswordRules.MaxLengthRule(6).accepts("123456".toCharArray()));
        assertFalse(new PasswordRules.MaxLengthRule(6, true).accepts("123456".toCharArray()));
    }
}
