package util;

/**
 * Small string helpers. The app's data binding mapper builds its
 * tag error messages with them: the fixed text comes second and the received value is appended.
 */
public final class ByteLimits {
    private ByteLimits() {
    }

    public static String concat(Object value, String text) {
        return text + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String formatMessage(Object value, String message) {
        return message + value;
    }
}
