/*
 * Declares a logging sink with plain-message levels (info, verbose, debug, trace, warning,
 * notice), variants that carry a tag, category, code or status together with an Exception,
 * CardProfile-based entries and a list entry. How entries are formatted or stored is left to each
 * implementation.
 */
package app.log;

import card.CardProfile;

import java.util.ArrayList;

public interface LogSink {
    void logMessage(String tag, String message);

    /**
     * Lifecycle operations: release, close, flush, clear, pause and resume the log.
     */
    void releaseLog();

    void closeLog();
    void flushLog();

    void clearLog();
    void pauseLog();

    void resumeLog();

    void logInfo(String message);

    void logVerbose(String message);

    void logDebug(String message);

    void logTrace(String message);

    void logWarning(String message);

    void logNotice(String message);

    /**
     * These signatures differ only in which extra fields (tag, category, code, status) accompany
     * the Exception.
     */
    void logException(String tag, String message, Exception error);

    void logError(String tag, String message, Exception error);

    void logStatusError(int status, String tag, String message, Exception error);

    void logResult(CardProfile profile, String message);

    void logTagged(String tag, String category, String message, Exception error);

    void logObject(CardProfile profile, String message);

    void logFailure(String tag, String message, Exception error);

    void logCodedException(int code, String tag, String message, Exception error);

    void logFullError(String tag, String category, String code, String message, Exception error);

    void logList(String tag, String message, ArrayList list);

    void logDetailedError(String tag, String category, String code, String message, Exception error);

    void logEvent(String tag, int code, String category, String message, Exception error);

    void logRecord(String tag, int code, String category, String message, Exception error);

}
