/*
 * Declares the logging operations a logger must offer. Single-message methods cover fixed levels,
 * and logLevel takes the level as a number. Variants that carry an Exception add a tag, summary,
 * details, event type, code or severity. Lifecycle calls flush, rotate, clear, reset, disable or
 * close the log.
 */
package app.logging2;

public interface Logger2 {
    public abstract void logException(String tag, String message, Exception exception);
    public abstract void logSevere(String summary, String details, Exception exception);
    public abstract void logWithDetail(String summary, String details, String message, Exception exception);
    /**
     * The int comes first here as a code, followed by a tag.
     */
    public abstract void logCodedError(int code, String tag, String details, Exception exception);
    public abstract void logTagged(String eventType, String time, String message, Exception exception);
    /**
     * Same parameter list and order as logEvent, so callers choose between the two only by name.
     */
    public abstract void logEventError(String eventType, int severity, String details, String message, Exception exception);
    public abstract void clear();
    public abstract void rotate();
    public abstract void logError(String message);
    public abstract void logNotice(String message);
    public abstract void logTrace(String message);
    public abstract void logDebug(String message);
    public abstract void disable();
    public abstract void logFatal(String message);
    public abstract void flush();
    public abstract void logFailure(String summary, String details, Exception exception);
    /**
     * Severity comes before the event type here, the reverse of logEvent and logEventError, which
     * take the event type first.
     */
    public abstract void logCoded(int severity, String eventType, String details, Exception exception);
    public abstract void logCritical(String summary, String details, Exception exception);
    public abstract void logEvent(String eventType, int severity, String details, String message, Exception exception);
    public abstract void logStatus(String message);
    public abstract void logWarning(String message);
    public abstract void logLevel(int level, String message);
    public abstract void logMessage(String message);
    public abstract void logAlert(String summary, String details, Exception exception);
    public abstract void close();
    public abstract void logInfo(String message);
    public abstract void reset();
}
