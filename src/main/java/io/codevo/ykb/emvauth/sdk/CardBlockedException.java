package io.codevo.ykb.emvauth.sdk;

/**
 * Card is blocked or inactive.
 */
public final class CardBlockedException extends RuntimeException {
    /**
     * The message is appended after a fixed prefix; a null message becomes the text "null".
     */
    public CardBlockedException(String message) {
        super("Card is inactive or blocked. " + message);
    }
}
