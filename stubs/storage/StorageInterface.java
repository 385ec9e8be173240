/*
 * Stand-in for the Mastercard card-payment SDK's storage type (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. 
 */
package storage;

public interface StorageInterface {
}
