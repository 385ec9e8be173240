package appenders;

/**
 * Appends several values to a string builder in order.
 */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static StringBuilder appendAll(final StringBuilder builder, final Object... values) {
        for (final Object value : values) {
            builder.append(value);
        }
        return builder;
    }
}
