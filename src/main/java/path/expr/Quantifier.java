/*
 * Repetition bounds for PathToken.match: min is how many repetitions must run before a miss can
 * stop the loop, and max is the loop limit. NONE allows zero repetitions.
 */
package path.expr;

public final class Quantifier {
    public static final Quantifier ANY = new Quantifier(0, Integer.MAX_VALUE);
    public static final Quantifier ONE_OR_MORE = new Quantifier(1, Integer.MAX_VALUE);
    public static final Quantifier ONE = new Quantifier(1, 1);
    public static final Quantifier NONE = new Quantifier(0, 0);
    public final int min;
    public final int max;

    public Quantifier(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
