/*
 * Base of the path tokens. match repeats the subclass's matchStep up to the quantifier's max, then
 * passes the remaining input to the next token and merges its steps and text.
 */
package path.expr;

import match.MatchResult;

public abstract class PathToken {
    public final Quantifier quantifier;
    public PathToken next;
    public boolean optional = false;

    public abstract MatchResult matchStep(String inputString);

    public PathToken(Quantifier quantifier) {
        this.quantifier = quantifier;
    }

    public final MatchResult match(String inputString) {
        int stepCount = 0;
        int shift = quantifier.max;
        MatchResult partialMatch;

        StringBuilder stringBuilder = new StringBuilder();
        // Unless optional is set, the loop also stops once the input is empty.
        for (int i = 0; i < shift && (optional || !"".equals(inputString)); ++i) {
            partialMatch = matchStep(inputString);
            int matchSteps = partialMatch.steps;
            // After min repetitions, the first attempt that reports nonzero steps ends the loop.
            // Before min, misses still add their steps and text.
            if (matchSteps != 0 && i >= quantifier.min) {
                break;
            }
            // This is reachable only before min, because after min any nonzero steps have already
            // broken the loop. It returns an empty rest and skips next.
            if (matchSteps == Integer.MAX_VALUE) {
                return new MatchResult(stepCount, stringBuilder.toString(), "");
            }
            stringBuilder.append(partialMatch.text);
            stepCount += matchSteps;

            inputString = (String) partialMatch.rest;
        }

        if (next != null) {
            partialMatch = next.match(inputString);
            stepCount += partialMatch.steps;
            stringBuilder.append(partialMatch.text);
            inputString = (String) partialMatch.rest;
        }
        return new MatchResult(stepCount, stringBuilder.toString(), inputString);
    }
}
