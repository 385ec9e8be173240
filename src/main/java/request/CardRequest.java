/*
 * Request with a card password, a selected type and the card's last digits in plain and encrypted
 * form; only the password, the encrypted digits and the type have setters.
 */
package request;

import model4.BaseRequest;

public final class CardRequest extends BaseRequest {
    private String cardLastDigits;
    private String cardPassword;
    private String encryptedCardLastDigits;
    private String selectedType;

    public final void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public final void setEncryptedCardLastDigits(String encryptedCardLastDigits) {
        this.encryptedCardLastDigits = encryptedCardLastDigits;
    }

    public final void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }
}
