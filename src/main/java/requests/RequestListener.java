package requests;

/**
 * Listener of a card SDK request whose answer the wallet layer ignores (MastercardNoopCallback).
 */
public interface RequestListener {
}
