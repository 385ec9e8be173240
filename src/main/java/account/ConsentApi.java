package account;

/**
 * The consent service that ServiceManager2 holds; no caller in the tree sends a request through it
 * (card applications confirm their consents through the billing service's confirmFromContract).
 */
public interface ConsentApi {
}
