/*
 * Carries top-up settings: an amount and credit amount flags, an info text, and the routing,
 * polling duration and polling interval values that a caller reads to drive its polling.
 */
package app.installment;

import model4.VersionedModel;

import java.math.BigDecimal;
import java.util.List;

public final class TopupPollingConfig extends VersionedModel {

    private BigDecimal totalAmount;
    private Boolean isCreditAmountVisible;
    private Boolean isCreditAmountMandatory;
    private Integer routingDuration;
    private String bikApplicationTopupInfo;
    /**
     * The duration and interval are nullable Integers whose units are not fixed here. A caller
     * must check for null, and should not loop on an interval of zero or less.
     */
    private Integer pollingDuration;
    private Integer pollingInterval;
    private Boolean fromBackend;
    private Boolean isTopUp;
    /**
     * The element type is Object, so each element must be type-checked before it is used.
     */
    private List<Object> existingCreditSectionList;
    private String currency;

    public final Integer getPollingDuration() {
        return this.pollingDuration;
    }

    public final Integer getPollingInterval() {
        return this.pollingInterval;
    }

    public final Integer getRoutingDuration() {
        return this.routingDuration;
    }

}
