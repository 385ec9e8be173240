package com.valranix.appconnect.sdk.snapshot;

/**
 * Screen snapshot settings: the packages whose views may be captured, and whether capturing is on.
 */
public final class AppConnectSnapshotConfig {

    private final String[] packageNames;

    private boolean enabled = true;

    public AppConnectSnapshotConfig(final String[] packageNames) {
        this.packageNames = packageNames;
    }

    public AppConnectSnapshotConfig withEnabled(final boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String[] getPackageNames() {
        return packageNames;
    }
}
