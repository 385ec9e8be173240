/*
 * Matches one literal character at the start of the input, escaping regex metacharacters before
 * compiling an anchored pattern.
 */
package path.expr;

import match.MatchResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LiteralToken extends PathToken {
    /**
     * Its NONE quantifier makes match skip matchStep and go straight to next.
     */
    public static final LiteralToken EMPTY = new LiteralToken("", Quantifier.NONE);
    public final String literal;

    public LiteralToken(String literal, Quantifier quantifier) {
        super(quantifier);
        this.literal = literal;
    }

    @Override
    public final MatchResult matchStep(String inputString) {
        String literal = this.literal;

        String pattern = "^";
        // For '+', the pattern becomes ^\+, which matches a plain plus.
        if ("\\(){}*+?|[]^$".contains(literal)) {
            StringBuilder tmp = new StringBuilder();
            tmp.append(pattern).append('\\');
            pattern = tmp.toString();
        }

        // A hit costs 0 steps and consumes one character, so "a" on "ab" leaves "b". A miss costs
        // 1 step and leaves the input unchanged.
        Pattern pWrap = Pattern.compile(pattern + literal);
        Matcher mWrap = pWrap.matcher(inputString);

        // The pattern is anchored with ^, so only a match at the start of the input counts.
        if (mWrap.find())
            return new MatchResult(0, literal, inputString.substring(1));
        else
            return new MatchResult(1, literal, inputString);
    }
}
