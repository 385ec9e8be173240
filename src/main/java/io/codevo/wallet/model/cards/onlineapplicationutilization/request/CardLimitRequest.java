/*
 * Request carrying the user's limit choices as option indexes plus a chosen amount, on top of
 * BaseRequest. It only has setters; the five index fields are primitive ints, so any that is never
 * set stays 0 and cannot be told apart from a real choice of index 0, while selectedLimit stays
 * null.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import java.math.BigDecimal;
import model4.BaseRequest;

public final class CardLimitRequest extends BaseRequest {

    private int atmAuthOptionsIndex;

    private int limitPercentagesIndex;

    private int limitPreferencesIndex;

    private int onlineShoppingOptionsIndex;

    /**
     * BigDecimal keeps the amount exact; for example 1500.50 stays 1500.50 instead of taking on
     * binary rounding.
     */
    private BigDecimal selectedLimit;

    private int worldpointAuthOptionsIndex;

    public CardLimitRequest() {
    }

    public final void setAtmAuthOptionsIndex(int atmAuthOptionsIndex) {
        this.atmAuthOptionsIndex = atmAuthOptionsIndex;
    }

    public final void setLimitPercentagesIndex(int limitPercentagesIndex) {
        this.limitPercentagesIndex = limitPercentagesIndex;
    }

    public final void setLimitPreferencesIndex(int limitPreferencesIndex) {
        this.limitPreferencesIndex = limitPreferencesIndex;
    }

    public final void setOnlineShoppingOptionsIndex(int onlineShoppingOptionsIndex) {
        this.onlineShoppingOptionsIndex = onlineShoppingOptionsIndex;
    }

    public final void setSelectedLimit(BigDecimal bigDecimal) {
        this.selectedLimit = bigDecimal;
    }

    public final void setWorldpointAuthOptionsIndex(int worldpointAuthOptionsIndex) {
        this.worldpointAuthOptionsIndex = worldpointAuthOptionsIndex;
    }
}
