/*
 * GeoLocation subclass that adds a pin name, a record name and a share URL for a shared campaign
 * location.
 */
package io.codevo.wallet.model.home;

import location.GeoLocation;

public final class ShareLocation extends GeoLocation {
    private String pinName;
    private String recordName;
    private String shareURL;

    public final String getPinName() {
        return this.pinName;
    }

    public final String getShareURL() {
        return this.shareURL;
    }

    /**
     * Passes null for both GeoLocation constructor arguments; it is protected on a final class, so
     * only code in this package can call it directly.
     */
    protected ShareLocation() {
        super(null, null);
    }
}
