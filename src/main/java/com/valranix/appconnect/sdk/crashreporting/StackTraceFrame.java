package com.valranix.appconnect.sdk.crashreporting;

import com.squareup.moshi.Json;

/**
 * This class defines a stack trace frame.
 */

public final class StackTraceFrame {

    /**
     * Symbol of the stack trace frame.
     */
    @Json(name = "symbol")
    private final String symbol;

    /**
     * File path of the stack trace frame.
     */
    @Json(name = "file")
    private final String file;

    /**
     * Line of the stack trace frame.
     */
    @Json(name = "line")
    private final int line;

    /**
     * Whether stack trace is in the project.
     */
    @Json(name = "inProject")
    private final boolean inProject;

    /**
     * Constructor for {@link StackTraceFrame}.
     *
     * @param symbol    Symbol of the stack trace frame.
     * @param file      File path of the stack trace frame.
     * @param line      Line of the stack trace frame.
     * @param inProject Whether stack trace is in the project.
     */
    public StackTraceFrame(
            final String symbol, final String file, final int line, final boolean inProject
    ) {
        this.symbol = symbol;
        this.file = file;
        this.line = line;
        this.inProject = inProject;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equality symmetric.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final StackTraceFrame that = (StackTraceFrame) object;

        // The primitive fields are compared first. The symbol and file checks, like hashCode,
        // require both fields to be non-null.
        if (line != that.line) {
            return false;
        }
        if (inProject != that.inProject) {
            return false;
        }
        if (!symbol.equals(that.symbol)) {
            return false;
        }
        return file.equals(that.file);
    }

    @Override
    public int hashCode() {
        // This combines the same four fields that equals compares, so equal frames hash equally.
        // For example, inProject true adds 1 in the last step, after the 31 multiply.
        int result = symbol.hashCode();
        result = 31 * result + file.hashCode();
        result = 31 * result + line;
        result = 31 * result + (inProject ? 1 : 0);
        return result;
    }

}
