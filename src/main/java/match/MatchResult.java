package match;

/** The outcome of matching a path token against input: the steps taken, the text matched and the rest of the input. */
public final class MatchResult {
    public final int steps;
    public final String text;
    public final Object rest;

    public MatchResult(int steps, String text, Object rest) {
        this.steps = steps;
        this.text = text;
        this.rest = rest;
    }
}
