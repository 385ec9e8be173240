package app.text.layout;

import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

/** Small text and drawing helpers shared by the views, the logs and the card layers. */
public final class ExceptionLogger {

    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }

    public static String format(String first, String second) {
        return concat(first, second);
    }

    public static String join(String first, String second) {
        return concat(first, second);
    }

    public static String append(String first, String second) {
        return concat(first, second);
    }

    /** Draws a line to x at the given fraction of the rect's height below top. */
    public static void lineTo(RectF rect, float heightFactor, float top, Path path, float x) {
        path.lineTo(x, rect.height() * heightFactor + top);
    }

    /** Appends the prefix and the exception's message to the builder. */
    public static StringBuilder appendExceptionMessage(Throwable e, String prefix, StringBuilder builder) {
        builder.append(prefix).append(e.getMessage());
        return builder;
    }

    /** Appends the prefix and the exception's message to the builder and writes it to the log. */
    public static void log(Throwable e, String prefix, StringBuilder builder) {
        Log.e(TAG, appendExceptionMessage(e, prefix, builder).toString(), e);
    }
}
