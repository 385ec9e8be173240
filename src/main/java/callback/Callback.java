package callback;

/**
 * Marker of the request callbacks that CommonUtils stands in for; it declares no methods of its
 * own (the outcome methods come from RequestCallback).
 */
public interface Callback {
}
