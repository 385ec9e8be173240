/*
 * Gson-serialized object that selects a card by index and type and sets two shopping authorization
 * flags. Gson writes each field under the name in its SerializedName annotation rather than the
 * Java field name.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

public final class CardAuthorizationRequest {

    @SerializedName("selectedCardIdx")
    private Integer cardIndex;

    @SerializedName("selectedCardType")
    private String cardType;

    /**
     * The JSON key is isNetShoppingAuth, so renaming this Java field does not change the
     * serialized output.
     */
    @SerializedName("isNetShoppingAuth")
    private Boolean ecommerceAuthorization;

    @SerializedName("isOtherShoppingAuth")
    private Boolean mailOrderAuthorization;

    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final void setEcommerceAuthorization(Boolean ecommerceAuthorization) {
        this.ecommerceAuthorization = ecommerceAuthorization;
    }

    public final void setMailOrderAuthorization(Boolean mailOrderAuthorization) {
        this.mailOrderAuthorization = mailOrderAuthorization;
    }
}
