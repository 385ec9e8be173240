/*
 * Stand-in for the cloud (Visa) card-payment SDK's wallet storage type (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. 
 */
package visastorage;

public interface WalletStorage {
}
