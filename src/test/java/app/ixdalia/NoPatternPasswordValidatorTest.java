package app.ixdalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NoPatternPasswordValidatorTest {

    private final NoPatternPasswordValidator rule = new NoPatternPasswordValidator();

    @Test
    public void rejectsKeypadPatternsOnlyOnExactMatch() {
        assertFalse(rule.accepts("147258".toCharArray()));
        assertFalse(rule.accepts("963741".toCharArray()));
        // No partial match: a pattern inside a longer text passes this rule.
        assertTrue(rule.accepts("1472580".toCharArray()));
        assertTrue(rule.accepts("482915".toCharArray()));
        assertEquals("NO_PATTERN_PASSWORD", rule.getName());
    }

    @Test
    public void rejectsNullAndEmptyInput() {
        assertFalse(rule.accepts(null));
        assertFalse(rule.accepts(new char[0]));
    }
}
