/*
 * Gson request body carrying a card password, CVV and card type. Annotated fields are serialized
 * under their given names, and cvv under its field name.
 */
package password;

import com.google.gson.annotations.SerializedName;

public final class CardPasswordRequest {
    private String cvv;

    @SerializedName("cardPass")
    private String encryptedPin;

    @SerializedName("selectedCardType")
    private String passwordCardType;

    /**
     * Has no setter here and starts at 0.
     */
    @SerializedName("selectedCardIndex")
    private int cardIndex = 0;

    public final void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public final void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public final void setPasswordCardType(String passwordCardType) {
        this.passwordCardType = passwordCardType;
    }
}
