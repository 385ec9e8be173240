/*
 * Gson maps the JSON keys "IsActive" and "CardId" onto these fields.
 */
package io.codevo.selrivo.model;

import com.google.gson.annotations.SerializedName;

public class SelriVoTroyHceCard {
    @SerializedName("IsActive")
    private String IsActive;
    @SerializedName("CardId")
    private String CardId;

    public String getCardId() {
        return this.CardId;
    }

    /**
     * Returns the raw JSON string; it is never converted to a boolean here.
     */
    public String getIsActive() {
        return this.IsActive;
    }

    public void setCardId(String cardId) {
        this.CardId = cardId;
    }

    public void setIsActive(String isActive) {
        this.IsActive = isActive;
    }
}
