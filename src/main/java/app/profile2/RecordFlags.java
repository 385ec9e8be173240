/*
 * Holds six boolean capability flags, all false until set.
 */
package app.profile2;

public final class RecordFlags {
    public boolean cdaSupported;
    public boolean dynamicDataSupported;
    public boolean fieldsMasked;
    public boolean issuerAuthSupported;
    public boolean offlinePinSupported;
    public boolean scriptProcessingSupported;
}
