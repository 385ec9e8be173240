/*
 * Static table of certificate public-key pins, one entry per application id. Each value is an
 * array of SHA-256 pin strings, and an id may carry more than one pin.
 */
package pinning;

public final class CertificatePins {
    // Public key pins keyed by application id
    public static final PinMap PINS;

    static {
        // The map is filled completely in the static initializer before it is published through
        // PINS.
        PinMap pinMap = new PinMap();
        pinMap.put("com.ykb.mobilebanking.debug", new String[]{"sha256/s+PXstFaoDdyhGUo8DMErOtDHupr/xsUnk/W7/AptZ0="});
        pinMap.put("com.ykb.mobilebanking.test", new String[]{"sha256/AKfAOveJIKMWSRDyL63mAJ/IVzNyaBozGzFytHR2yx0="});
        pinMap.put("com.ykb.mobilebanking.uat", new String[]{"sha256/1WIe/jDixn0slp7G1vraO1FXFdv1J80Jk9X/f2mAn60="});
        pinMap.put("com.ykb.mobilebanking.prelive", new String[]{"sha256/bjJZs0XaG2DWvUw9o1+Xvj/Bc5HvABJbJVMlscv2fiQ="});
        pinMap.put("com.ykb.mobilebanking.live", new String[]{"sha256/bjJZs0XaG2DWvUw9o1+Xvj/Bc5HvABJbJVMlscv2fiQ="});
        // This id has two accepted pins; the other ids each have one.
        pinMap.put("com.ykb.android", new String[]{"sha256/6rktm/6H5XvD0JyH5KP16U2T4W+1x9n6DjqPSmtQtu0=", "sha256/8jzTbqCcOaESoy28UoAnoJ2LljyZuKCMq1VPdmj+TBQ="});
        PINS = pinMap;
    }
}
