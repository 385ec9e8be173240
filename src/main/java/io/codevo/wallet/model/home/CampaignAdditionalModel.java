/*
 * Serializable extra reward entry of a campaign; only the completion flag and the sub type can be
 * read, and completion may be null.
 */
package io.codevo.wallet.model.home;

import java.io.Serializable;
import java.math.BigDecimal;

public final class CampaignAdditionalModel implements Serializable {
    private Boolean completed;
    private BigDecimal earningAmount;
    private String subType;
    private String type;

    public final Boolean getCompleted() {
        return this.completed;
    }

    public final String getSubType() {
        return this.subType;
    }
}
