/*
 * Stand-in for the crypto service type of the Mastercard card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The app only casts the SDK's engine through it.
 */
package app.request;

public interface CryptoEngine {
}
