package app.logger;

/**
 * Declares a logger that takes a tag and any number of message parts at five levels, plus
 * logException, which takes the Throwable before the tag.
 */
public interface VarargLogger {

    void verbose(String tag, Object... message);

    void debug(String tag, Object... message);

    void info(String tag, Object... message);

    void warn(String tag, Object... message);

    void error(String tag, Object... message);

    void logException(Throwable throwable, String tag, Object... message);
}
