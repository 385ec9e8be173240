package listener;

/**
 * Receives the card SDK's wallet events (provisioning, replenishment, PIN changes, contactless
 * transactions), one method a kind; the event dispatcher of app.contactless.events implements it
 * and its event tasks call it on the main thread.
 */
public interface WalletEventListener {
    void logLevel(int numberOfTransactionCredentials, String cardId);

    void logMessage(String cardId);

    void logEntry(String cardId);

    void logFailure(String errorCode, String errorMessage, Exception e);

    void logStatus(String cardId);

    void logError(String errorCode, String errorMessage, Exception e);

    void logInfo(String cardId);

    void logVerbose(String cardId);

    void logNotice(String cardId);

    void logDebug(String taskStatus);

    void logTrace(String cardId);

    void logSevere(String errorCode, String errorMessage, Exception e);

    void logFatal(String cardId);

    void logException(String errorCode, String errorMessage, Exception e);

    void logWithDetail(String cardId, String errorCode, String errorMessage, Exception e);

    void logTagged(String cardId, String errorCode, String errorMessage, Exception e);

    void logCoded(int pinTriesRemaining, String errorCode, String errorMessage, Exception e);

    void logCodedError(int pinTriesRemaining, String errorCode, String errorMessage, Exception e);

    void logEvent(String cardId, int pinTriesRemaining, String errorCode, String errorMessage, Exception e);

    void logEventError(String cardId, int pinTriesRemaining, String errorCode, String errorMessage, Exception e);

    void logWarning(String errorCode, String errorMessage, Exception e);
}
