/*
 * Wraps a bitmask of detected threats and tests individual threat bits in it.
 */
package app.telemetry;

public final class ThreatFlags {
    public final int mask;

    public ThreatFlags(int mask) {
        this.mask = mask;
    }

    public final boolean hasThreat(Threat threat) {
        // For example, mask 5 reports MALWARE_DETECTED (1) and ACCESSIBILITY_ENABLED (4), but not
        // REMOTE_ACCESS_APP_INSTALLED (2).
        return (threat.bit & this.mask) > 0;
    }

    public enum Threat {
        MALWARE_DETECTED(1),
        REMOTE_ACCESS_APP_INSTALLED(2),
        ACCESSIBILITY_ENABLED(4),
        ALWAYS_ENABLED(8),
        UNKNOWN_SRC_ACCESSIBILITY_ENABLED(16);

        public final int bit;

        Threat(int bit) {
            this.bit = bit;
        }
    }
}
