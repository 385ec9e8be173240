/*
 * Groups the tokens of a parenthesised sub-path. PathToken.match applies the group's quantifier by
 * calling matchStep repeatedly, and each call runs the children in order on the remaining input.
 */
package path.expr;

import match.MatchResult;

import java.util.ArrayList;

public final class CompositeToken extends PathToken {
    public final ArrayList<PathToken> tokens;

    public CompositeToken(Quantifier quantifier) {
        super(quantifier);
        tokens = new ArrayList<>();
    }

    @Override
    public final MatchResult matchStep(String inputString) {
        int stepCount = 0;
        String matchStr = "";
        String remainingStr = inputString;

        PathToken token;
        for(int i = 0; i < tokens.size(); ++i) {
            token = tokens.get(i);
            // Each child's rest feeds the next child. Steps add up, but the text is replaced each
            // time, so only the last child's text is kept.
            MatchResult partialMatch = token.match(remainingStr);
            stepCount += partialMatch.steps;
            remainingStr = (String) partialMatch.rest;
            matchStr = partialMatch.text;
        }

        return new MatchResult(stepCount, matchStr, remainingStr);
    }
}
