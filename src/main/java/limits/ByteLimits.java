package limits;

/**
 * Size limits of the nonces that the attestation signers send: HuaweiIntegrityChecker asks for
 * provider 2 (Huawei SafetyDetect), PlayIntegrityAttestor for provider 3 (Play Integrity); each cuts
 * longer input to the limit.
 */
public final class ByteLimits {
    /** The provider number HuaweiIntegrityChecker passes. */
    public static final int HUAWEI_SAFETY_DETECT = 2;
    /** The provider number PlayIntegrityAttestor passes. */
    public static final int PLAY_INTEGRITY = 3;

    private ByteLimits() {
    }

    /**
     * SafetyDetect's sysIntegrity takes a nonce of 16 to 66 bytes. Play Integrity takes a nonce of
     * at most 500 Base64 characters; with padding, 375 bytes encode to exactly 500.
     */
    public static int limitFor(int provider) {
        if (provider == HUAWEI_SAFETY_DETECT) {
            return 66;
        }
        if (provider == PLAY_INTEGRITY) {
            return 375;
        }
        throw new IllegalArgumentException("No nonce limit for provider " + provider);
    }
}
