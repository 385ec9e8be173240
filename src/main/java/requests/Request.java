package requests;

/**
 * A request the wallet layer hands to the card SDK (SelriVoRgkKeysRequest: the encrypted mobile
 * keys of an activation); the SDK reads the implementer's own fields.
 */
public interface Request {
}
