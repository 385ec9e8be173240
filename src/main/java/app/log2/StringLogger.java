package app.log2;

/**
 * Declares a logger that takes a tag and a message at error, warn and info levels.
 */
public interface StringLogger {

    void error(String tag, String message);

    void warn(String tag, String message);

    void info(String tag, String message);
}
