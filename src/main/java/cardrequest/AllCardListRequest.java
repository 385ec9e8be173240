package cardrequest;

/**
 * Body of the card list call of the card list API. No caller in the app fills it, so it is sent empty.
 */
public final class AllCardListRequest {
}
