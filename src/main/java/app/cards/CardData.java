package app.cards;

/**
 * Card state read by an ExpiryValidator: how often its credentials were retried.
 */
public interface CardData {

    int getRetryCount();
}
