package app.task2;

/**
 * Where a signer reports the steps and failures of one attestation (DeviceVerificationTask hands its
 * SafetyNetClient in as the logger).
 */
public interface AttestationLogger {

    void logMessage(String message);

    void logError(String message, Throwable error);
}
