package app.product;

/**
 * Foundations with their codes.
 */
public enum FoundationType {

    /**
     * Codes are Strings, so leading zeros survive; compare them with equals, not as numbers.
     */
    OPET("0001"),
    PUMP("0002");

    /**
     * Code of the foundation.
     */
    private final String foundation;

    FoundationType(String foundation) {
        this.foundation = foundation;
    }

    /**
     * Returns the foundation code.
     *
     * @return The foundation code string.
     */
    public final String getFoundation() {
        return foundation;
    }
}
