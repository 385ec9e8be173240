/*
 * Holds two distance settings as boxed Longs, so either may be null when absent and must be
 * checked before unboxing.
 */
package io.codevo.wallet.model.home;

public final class DistanceSettings {
    private Long defaultDistance;
    private Long detailCampaignDistance;

    public final Long getDefaultDistance() {
        return this.defaultDistance;
    }

    public final Long getDetailCampaignDistance() {
        return this.detailCampaignDistance;
    }
}
