/*
 * Keeps a full card number and a CVV in private fields that are only written, through setters.
 */
package wallet.card;

public final class CardForm {

    /** Full card number */
    private String cardFull;

    /** CVV code */
    private String cvv;

    public final void setCardFull(String cardFull) {
        this.cardFull = cardFull;
    }

    public final void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
