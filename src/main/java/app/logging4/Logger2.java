/*
 * Formats log lines for the wallet layer around a shared static LogWriter. Messages are prefixed
 * with "MPSDK | WUL | " plus a source tag, and a leading "**** " or "#### " marks a BEGIN or END
 * line. Exceptions raised while logging are swallowed so the caller continues.
 */
package app.logging4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

public final class Logger2 {
    @SuppressLint("StaticFieldLeak")
    public static LogWriter logger;

    /**
     * A String source is used as-is and any other object gives its simple class name; a
     * WalletContext source yields "[WalletContext] " with isError false and "WL-[WalletContext] "
     * with true.
     */
    public static String buildTag(Object source, boolean isError) {
        StringBuilder tagBuilder = new StringBuilder().append(isError ? "WL-" : "");
        tagBuilder.append("[");
        String tagSource = source instanceof String ? (String) source : source.getClass().getSimpleName();
        tagBuilder.append(tagSource).append("] ");
        return tagBuilder.toString();
    }

    /**
     * The writer is created once, while the tag is reset to "WUL" on every call.
     */
    public static void init(Context context) {
        if (logger == null) {
            logger = new LogWriter(context);
        }
        logger.tag = "WUL";
    }

    public static void log(Object source, String msg) {
        try {
            if ("release".equals("debug")) {
                buildTag(source, true);
                if (logger != null) {
                    if (msg != null && msg.startsWith("**** ")) {
                        // replace removes every "**** " occurrence, not only the leading one;
                        // "**** isConsentGiven" from a WalletContext becomes "MPSDK | WUL | BEGIN
                        // | [WalletContext] isConsentGiven".
                        String text = msg.replace("**** ", "");
                        logger.debug("MPSDK | WUL | BEGIN | " + buildTag(source, false) + text);
                        return;
                    } else if (msg != null && msg.startsWith("#### ")) {
                        String text = msg.replace("#### ", "");
                        logger.debug("MPSDK | WUL | END | " + buildTag(source, false) + text);
                        return;
                    } else {
                        logger.debug("MPSDK | WUL | " + buildTag(source, false) + msg);
                    }
                }
            }
        } catch (Exception ignored) {
        }

    }

    public static void logError(Object source, String msg, Exception e) {
        try {
            if ("release".equals("debug")) {
                buildTag(source, true);
                LogWriter writer = logger;
                String text = "MPSDK | WUL | " + buildTag(source, false) + msg;
                Object[] args = new Object[0];
                LogWriter.selectLevel("e");
                // A null logger makes this throw NullPointerException, which the outer catch
                // absorbs.
                writer.error(e.getMessage());
                if (TextUtils.isEmpty(text)) {
                    LogWriter.selectLevel("e");
                    writer.error("Log message is empty/null");
                } else {
                    // Formatting with no arguments turns "%%" into "%" and throws on any specifier
                    // that needs an argument, which the catch below absorbs.
                    String formatted = String.format(text, args);
                    LogWriter.selectLevel("e");
                    writer.error(formatted);
                }
                e.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }
}
