package builders;

/**
 * Makes the string builders that messages are assembled in.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder create(final String initialValue) {
        return new StringBuilder(initialValue);
    }
}
