package builders;

/**
 * Starts a string builder with several parts.
 */
public final class StringBuilderHelpers {

    private StringBuilderHelpers() {
    }

    public static StringBuilder concatBuilder(final String... parts) {
        final StringBuilder builder = new StringBuilder();
        for (final String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
