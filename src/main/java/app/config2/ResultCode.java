/*
 * Immutable wrapper around an int code, with shared constants for codes 0 to 4. Equality and hash
 * depend only on the code, so new ResultCode(2) equals CODE_2.
 */
package app.config2;

import java.util.Arrays;

/**
 * Value carrier whose equality is defined by its code alone.
 */
public final class ResultCode {

    public static final ResultCode CODE_0 = new ResultCode(0);
    public static final ResultCode CODE_1 = new ResultCode(1);
    public static final ResultCode CODE_2 = new ResultCode(2);
    public static final ResultCode CODE_3 = new ResultCode(3);
    public static final ResultCode CODE_4 = new ResultCode(4);

    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only ResultCode instances can
        // ever match.
        if (o != null && ResultCode.class == o.getClass()) {
            ResultCode other = (ResultCode) o;
            return code == other.code;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array of the code, so equal codes always give equal hashes, as
        // equals requires.
        return Arrays.hashCode(new Object[]{Integer.valueOf(code)});
    }
}
