package io.codevo.ykb.emvauth.sdk;

/**
 * Card not recognised.
 */
public final class CardNotRecognisedException extends RuntimeException {
    /**
     * The message is appended after a fixed prefix; a null message becomes the text "null".
     */
    public CardNotRecognisedException(String message) {
        super("Card not recognised. " + message);
    }
}
