/*
 * Read-only view of one campaign's detail: its title, subtype, join button text, type and
 * visibility, a response code and message, and tracking data.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.CampaignTrackingData;

public final class CampaignDetail {
    /**
     * Boxed Integer codes can be null, and unboxing a missing value throws NullPointerException.
     */
    private Integer campaignSubType;
    private Boolean completed;
    private String joinButtonText;
    private Integer joinButtonType;
    /**
     * Boxed Boolean, so callers must handle null as well as true and false before unboxing.
     */
    private Boolean joinButtonVisible;
    private String responseCode;
    private String responseMessage;
    private String title;
    private CampaignTrackingData trackingData;

    public final Integer getCampaignSubType() {
        return this.campaignSubType;
    }

    public final String getJoinButtonText() {
        return this.joinButtonText;
    }

    public final Integer getJoinButtonType() {
        return this.joinButtonType;
    }

    public final Boolean getJoinButtonVisible() {
        return this.joinButtonVisible;
    }

    public final String getResponseCode() {
        return this.responseCode;
    }

    public final String getResponseMessage() {
        return this.responseMessage;
    }

    public final String getTitle() {
        return this.title;
    }

    public final CampaignTrackingData getTrackingData() {
        return this.trackingData;
    }
}
