package com.valranix.appconnect.sdk.location;

/**
 * How often, and how precisely, the location extension is asked for location updates.
 */
public final class AppConnectLocationRequest {

    private final float minDisplacementMeters;

    private final int priority;

    private final long intervalMillis;

    private final long fastestIntervalMillis;

    public AppConnectLocationRequest(final float minDisplacementMeters,
                                     final int priority,
                                     final long intervalMillis,
                                     final long fastestIntervalMillis) {
        this.minDisplacementMeters = minDisplacementMeters;
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.fastestIntervalMillis = fastestIntervalMillis;
    }

    public float getMinDisplacementMeters() {
        return minDisplacementMeters;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getFastestIntervalMillis() {
        return fastestIntervalMillis;
    }

    @Override
    public String toString() {
        return "AppConnectLocationRequest[minDisplacement=" + minDisplacementMeters + ", priority=" + priority
                + ", interval=" + intervalMillis + ", fastestInterval=" + fastestIntervalMillis + "]";
    }
}
