package sizing;

/**
 * Size of a text once separators are put between its groups, used as a StringBuilder capacity:
 * base plus one separator for each full group of groupSize after the first offset characters.
 * Example: calculate(16, 1, 4, 16) = 16 + 3 (four groups of four need three spaces).
 */
public final class CapacityCalculator {
    private CapacityCalculator() {
    }

    public static int calculate(int base, int offset, int groupSize, int count) {
        return base + Math.max(0, (count - offset) / groupSize);
    }
}
