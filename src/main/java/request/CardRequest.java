package request;

import model4.BaseRequest;

/**
 * cardLastDigits has no setter. Only its encrypted form is set.
 */
public final class CardRequest extends BaseRequest {
    private String cardLastDigits;
    private String cardPassword;
    private String encryptedCardLastDigits;
    private String selectedType;

    public final void setCardPassword(String str) {
        this.cardPassword = str;
    }

    public final void setEncryptedCardLastDigits(String str) {
        this.encryptedCardLastDigits = str;
    }

    public final void setSelectedType(String str) {
        this.selectedType = str;
    }
}
