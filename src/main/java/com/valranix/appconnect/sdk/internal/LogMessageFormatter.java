package com.valranix.appconnect.sdk.internal;

/**
 * Builds the toString texts of the SDK's models field by field.
 */
public final class LogMessageFormatter {

    private LogMessageFormatter() {
    }

    /**
     * Appends the value, the closing quote and the label of the next field.
     */
    public static StringBuilder appendField(final StringBuilder builder, final String value,
                                            final char quote, final String nextLabel) {
        return builder.append(value).append(quote).append(nextLabel);
    }
}
