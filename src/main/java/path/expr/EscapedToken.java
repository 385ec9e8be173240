/*
 * A RegexToken that PathParser builds for '.' and backslash escapes.
 */
package path.expr;

public final class EscapedToken extends RegexToken {
    public EscapedToken(String pattern, Quantifier quantifier) {
        super(pattern, quantifier);
    }
}
