/*
 * Holds a card's masked number, masked PIN and club name, filled from JSON keys named by
 * SerializedName and read back through getters only.
 */
package app.model.card;

import com.google.gson.annotations.SerializedName;

import model4.BaseModel;

public final class CardDetails extends BaseModel {

    /**
     * SerializedName ties this field to the JSON key, so renaming the field keeps deserialization
     * working.
     */
    @SerializedName("cardNumberMasked")
    private String maskedCardNo;

    @SerializedName("passwordMasked")
    private String maskedPin;

    @SerializedName("clubName")
    private String cardClubName;

    public String getClubName() {
        return cardClubName;
    }

    public String getMaskedCardNo() {
        return maskedCardNo;
    }

    public String getMaskedPin() {
        return maskedPin;
    }
}
