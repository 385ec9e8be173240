/*
 * Turns a path pattern into a linked chain of PathTokens, using a small regex dialect in which an
 * atom may be followed by *, +, {m}, {m,} or {m,n}. parse consumes one atom per loop, and each
 * branch yields a GroupToken holding the built token and the unparsed rest, which becomes the next
 * input. Parenthesised groups are parsed recursively by a fresh parser with the same greedy flag
 * and wrapped in a CompositeToken. Finally the tokens are linked through next and the head is
 * returned.
 */
package path.expr;

import java.util.ArrayList;

public final class PathParser {
    /**
     * The value is copied into every produced token's optional flag and into nested parsers for
     * groups.
     */
    public boolean greedy = false;

    public PathParser() {
    }

    /**
     * Reads an optional quantifier at the start of path and returns it with the text that follows.
     * An empty path, or any other first character, yields ONE with path unchanged.
     */
    public static QuantifierToken parseQuantifier(String path) {
        if (path.length() == 0) {
            return new QuantifierToken(path, Quantifier.ONE);
        } else {
            char quantifier = path.charAt(0);
            String remainingPath;
            switch (quantifier) {
                case '*':
                    remainingPath = path.substring(1);
                    return new QuantifierToken(remainingPath, Quantifier.ANY);
                case '+':
                    remainingPath = path.substring(1);
                    return new QuantifierToken(remainingPath, Quantifier.ONE_OR_MORE);
                case '{': {
                    // Scans for the first '}' after the brace. If there is none, the method
                    // returns null.
                    int swapTmp = 1;
                    for(int i = 1; i < path.length(); i++) {

                        if (path.charAt(i) == '}') {
                            --swapTmp;
                        }

                        if (swapTmp == 0) {
                            String countsStr = path.substring(1, i);
                            String remainingPath1 = path.substring(i + 1);
                            // split drops trailing empty strings, so "{3,}" gives one element but
                            // still contains a comma, and becomes 3..Integer.MAX_VALUE. "{2,5}x"
                            // gives 2..5 with rest "x", and "{4}" gives 4..4. Non-numeric bounds
                            // make parseInt throw NumberFormatException.
                            String[] counts = countsStr.split(",");
                            int min = Integer.parseInt(counts[0]);
                            Quantifier pathQuantifier;
                            if (counts.length > 1) {
                                int max = Integer.parseInt(counts[1]);
                                pathQuantifier = new Quantifier(min, max);
                            } else if (countsStr.contains(",")) {
                                pathQuantifier = new Quantifier(min, Integer.MAX_VALUE);
                            } else {
                                pathQuantifier = new Quantifier(min, min);
                            }

                            return new QuantifierToken(remainingPath1, pathQuantifier);
                        }
                    }

                    return null;
                }
                default:
                    return new QuantifierToken(path, Quantifier.ONE);
            }
        }
    }

    /**
     * Takes the first character as a LiteralToken and applies any quantifier after it, so "a*b"
     * gives literal a with ANY and rest "b". path must be non-empty, or charAt(0) throws.
     */
    public static GroupToken parseToken(String path) {
        String tokenString = String.valueOf(path.charAt(0));
        path = path.substring(1);

        QuantifierToken quantifierToken = parseQuantifier(path);
        return new GroupToken(quantifierToken.text, new LiteralToken(tokenString, quantifierToken.quantifier));
    }

    /**
     * For example, "a+\d" yields LiteralToken a with ONE_OR_MORE, then EscapedToken \d with ONE,
     * linked through next. An empty path returns a LiteralToken with NONE, which consumes nothing.
     */
    public final PathToken parse(String path) {
        GroupToken remainingPath;
        PathToken quantifiedToken;
        ArrayList<PathToken> pathTokenList = new ArrayList<>();

        while (path.length() > 0) {
            Quantifier pathQuantifier;
            String pathText;
            char c = path.charAt(0);
            switch (c) {
                case '.':
                case '\\':
                    if (path.length() < 1) {
                        remainingPath = new GroupToken(path, LiteralToken.EMPTY);
                    } else {
                        char c1 = path.charAt(0);
                        switch (c1) {
                            // A dot stays the regex '.', which matches any one character, and
                            // takes whatever quantifier follows it.
                            case '.':
                                QuantifierToken quantifierToken1 = parseQuantifier(path.substring(1));
                                pathQuantifier = quantifierToken1.quantifier;
                                remainingPath = new GroupToken(quantifierToken1.text, new EscapedToken(path.substring(0, 1), pathQuantifier));
                                break;
                            case '\\':
                                // An escaped metacharacter such as \* becomes a plain literal
                                // through parseToken. Any other escape, such as \d, keeps both
                                // characters as a regex.
                                if ("\\(){}*+[]^$".contains(String.valueOf(path.charAt(1)))) {
                                    remainingPath = parseToken(path.substring(1));
                                } else {
                                    QuantifierToken quantifierToken2 = parseQuantifier(path.substring(2));
                                    pathQuantifier = quantifierToken2.quantifier;
                                    pathText = path.substring(0, 2);
                                    remainingPath = new GroupToken(quantifierToken2.text, new EscapedToken(pathText, pathQuantifier));
                                }
                                break;
                            default:
                                remainingPath = new GroupToken(path, LiteralToken.EMPTY);
                                break;
                        }
                        break;
                    }
                    break;
                case '[': {
                    // The character class runs up to the first ']' and compiles as a regex such as
                    // [a-z]. Without any ']', the '[' is taken as a literal.
                    int charClassEnd = path.indexOf(']') + 1;
                    if (charClassEnd == 0) {
                        remainingPath = parseToken(path);
                        break;
                    }
                    QuantifierToken charClassQuantifier = parseQuantifier(path.substring(charClassEnd));

                    Quantifier pathQuantifier1 = charClassQuantifier.quantifier;
                    String value1 = path.substring(0, charClassEnd);
                    quantifiedToken = new RegexToken(value1, pathQuantifier1);

                    remainingPath = new GroupToken(charClassQuantifier.text, quantifiedToken);
                    break;
                }
                case '(': {
                    // The counter tracks nesting so the group ends at the ')' that balances the
                    // first '('. For "(a(b))c", the group ends at index 5 with inner text "a(b)"
                    // and rest "c".
                    int parenthesesCount = 0;
                    // Used when no matching closing parenthesis is found.
                    remainingPath = parseToken(path);

                    scan:
                    for(int i = 0; i < path.length(); i++) {
                        char c2 = path.charAt(i);
                        switch (c2) {
                            case '(':
                                ++parenthesesCount;
                                break;
                            case ')':
                                --parenthesesCount;
                                if (parenthesesCount == 0) {
                                    PathParser subPathParser = new PathParser();

                                    subPathParser.greedy = greedy;
                                    pathText = path.substring(1, i);

                                    PathToken subPathToken = subPathParser.parse(pathText);

                                    QuantifierToken quantifierToken02 = parseQuantifier(path.substring(i + 1));

                                    pathQuantifier = quantifierToken02.quantifier;

                                    // The group's quantifier sits on the CompositeToken, whose
                                    // only child is the head of the inner chain.
                                    CompositeToken compositeToken = new CompositeToken(pathQuantifier);

                                    compositeToken.tokens.add(subPathToken);
                                    remainingPath = new GroupToken(quantifierToken02.text, compositeToken);
                                    break scan;
                                }
                                break;
                        }
                    }
                    break;
                }
                default:
                    remainingPath = parseToken(path);
            }

            boolean tmp = greedy;
            PathToken path1 = remainingPath.token;
            path1.optional = tmp;
            pathTokenList.add(path1);
            // The unparsed rest drives the next iteration, and the loop ends when nothing remains.
            path = remainingPath.text;
        }

        if (pathTokenList.size() == 0) {
            return new LiteralToken("", Quantifier.NONE);
        } else {
            // Each token is linked to its successor, so matching the head walks the whole chain.
            for(int i = 1; i < pathTokenList.size(); ++i) {
                pathTokenList.get(i-1).next = pathTokenList.get(i);
            }

            return pathTokenList.get(0);
        }
    }

    /**
     * Base result that holds the path text left after parsing.
     */
    public static class PathSegment {
        public final String text;
        public PathSegment(String text) {
            this.text = text;
        }
    }

    /**
     * Pairs a built token with the remaining path text.
     */
    public static final class GroupToken extends PathSegment {
        public final PathToken token;

        public GroupToken(String text, PathToken token) {
            super(text);
            this.token = token;
        }
    }

    /**
     * Pairs a parsed quantifier with the text that follows it.
     */
    public static final class QuantifierToken extends PathSegment {
        public final Quantifier quantifier;

        public QuantifierToken(String text, Quantifier quantifier) {
            super(text);
            this.quantifier = quantifier;
        }
    }
}
