package app.logging4;

import android.content.Context;
import android.util.Log;

/** The SDK's log writer: messages go to the Android log under the writer's tag. */
public final class LogWriter {

    /** The level of the next message, as selectLevel sets it ("e", "w", "i", else debug). */
    private static String level = "d";

    public final Context context;
    public String tag = "WUL";

    public LogWriter(Context context) {
        this.context = context;
    }

    public static void selectLevel(String selected) {
        level = selected;
    }

    public void debug(String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void error(String message) {
        Log.println(priorityOf(level), tag, String.valueOf(message));
    }

    private static int priorityOf(String selected) {
        if ("e".equals(selected)) {
            return Log.ERROR;
        }
        if ("w".equals(selected)) {
            return Log.WARN;
        }
        if ("i".equals(selected)) {
            return Log.INFO;
        }
        return Log.DEBUG;
    }
}
