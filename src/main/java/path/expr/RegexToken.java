/*
 * Finds a compiled regex anywhere in the input and reports the number of skipped characters as
 * steps.
 */
package path.expr;

import match.MatchResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexToken extends PathToken {
    public final String pattern;

    public RegexToken(String pattern, Quantifier quantifier) {
        super(quantifier);
        this.pattern = pattern;
    }

    @Override
    public final MatchResult matchStep(String inputString) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(inputString);
        if (m.find()) {
            String match = m.group(0);
            // For pattern [0-9] on "ab3c", the result is 2 steps, text "3" and rest "c". No match
            // gives Integer.MAX_VALUE with the input unchanged.
            int stepIndex = m.start();
            return new MatchResult(stepIndex, match, inputString.substring(m.end()));
        } else {
            return new MatchResult(Integer.MAX_VALUE, "", inputString);
        }
    }
}
