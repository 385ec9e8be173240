/*
 * Stand-in for the cloud (Visa) card-payment SDK's wallet storage (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. No wallet id is stored here.
 */
package visastorageimpl;

import visastorage.WalletStorage;

public class WalletStorageImpl implements WalletStorage {

    public String getWalletId() {
        return null;
    }
}
