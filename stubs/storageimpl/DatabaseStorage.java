/*
 * Stand-in for the Mastercard card-payment SDK's database storage (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. No mobile key set is stored here.
 */
package storageimpl;

import storage.StorageInterface;

public class DatabaseStorage implements StorageInterface {

    public String getMobileKeySetId() {
        return null;
    }
}
