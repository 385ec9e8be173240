/*
 * Rejects passwords that exactly match one of 42 fixed six-digit strings. Only the whole password
 * is compared, so a longer one that contains a listed string, such as "1472580", passes.
 */
package app.ixdalia;

import password.rules.PasswordRule;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class NoPatternPasswordValidator implements PasswordRule {

    // Passwords that only trace a simple pattern on a numeric keypad
    public static final Set<String> weakPatterns = SetsKt.setOf(new String[]{
        "147258", "258147", "369258", "741258", "852258", "963258",
        "159951", "159357", "159753", "147369", "258369", "369147",
        "741369", "852369", "963369", "753357", "357159", "357951",
        "147852", "258852", "369852", "741852", "852147", "963852",
        "951159", "753159", "753951", "147963", "258963", "369963",
        "741963", "852963", "963147", "357753", "951753", "951357",
        "147741", "258741", "369741", "741147", "852741", "963741"
    });

    @Override
    public final boolean accepts(char[] chars) {
        // Null or empty input is rejected rather than accepted.
        if (chars != null && chars.length != 0) {
            return !weakPatterns.contains(new String(chars));
        }
        return false;
    }

    @Override
    public final String getName() {
        return "NO_PATTERN_PASSWORD";
    }
}
