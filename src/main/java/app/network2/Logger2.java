/*
 * Declares a logging sink with one method per severity or kind of event, several of which take a
 * causing exception. It also declares logSecurityFailure for GeneralSecurityException, logWithCode
 * for numeric codes, and flush and reset.
 */
package app.network2;

import java.security.GeneralSecurityException;

public interface Logger2 {

    void logInfo(String message);

    void logDebug(String tag, String level, String message, Exception ex);

    void logWarning(String warn, String errorCode, String subCode, Exception ex);

    void logError(String tag, String message, Exception ex);

    void logEvent(String event, String metric, String value, Exception ex);

    void logFailure(String context, String destination, String action, Exception ex);

    void logSecurityFailure(String code, String subject, GeneralSecurityException ex);

    void flush();

    void reset();

    void logVerbose(String message);

    void logTrace(String message);

    void logNotice(String message);

    void logWithCode(int code, String message);
}
