package app.util;

/**
 * Null-safe emptiness checks on text, used across the app before showing or sending a value.
 * Empty means null or of length 0; blank also counts whitespace-only text as empty.
 */
public final class EmptyChecker {

    private EmptyChecker() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return isEmpty(value);
    }

    public static boolean isNotBlank(CharSequence value) {
        if (value == null) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
