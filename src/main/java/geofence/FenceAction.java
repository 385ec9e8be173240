package geofence;

/**
 * What the user did at a fence, as reported to the server when a visit is notified.
 */
public enum FenceAction {
    DWELL
}
