package app.cards;

/**
 * Decides whether a card's credentials may be retried (the app's helper stops at three retries).
 */
public interface ExpiryValidator {

    boolean shouldRetry(CardData details);
}
