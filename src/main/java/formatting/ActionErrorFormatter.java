package formatting;

/**
 * Builds the message logged when a button action cannot be performed.
 */
public final class ActionErrorFormatter {

    private ActionErrorFormatter() {
    }

    public static String buildMessage(String prefix, String action, String separator, String url) {
        return prefix + action + separator + url;
    }
}
