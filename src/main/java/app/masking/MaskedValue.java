package app.masking;

import secure.Card;

import java.io.Serializable;

public final class MaskedValue implements Serializable {
    public Card secret;
    public String mask;
    public boolean masked;

    public MaskedValue() {
        mask = "****";
        masked = true;
    }

    /**
     * Returns null when no secret is set, not the mask text.
     */
    public final String getSecretText() {
        Card card = secret;
        if (card != null) {
            return card.getText();
        } else {
            return null;
        }
    }

    // Leaves every field at its default value.
    public MaskedValue(int i) {}
}
