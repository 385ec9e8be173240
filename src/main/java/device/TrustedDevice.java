package device;

/**
 * The credential a Seal step signs with on this device: the secret handed over as the PIN input,
 * with the salt that goes alongside it (see app.telemetry.SealMfaHandler).
 */
public interface TrustedDevice {

    String getSecret();

    String getSalt();
}
