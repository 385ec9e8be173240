package app.safetynet;

/**
 * Told when a device attestation of SafetyNetAttestor has finished, whatever its outcome.
 */
public interface CompletionListener {

    void onComplete();
}
