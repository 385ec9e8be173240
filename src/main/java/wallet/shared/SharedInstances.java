/*
 * Holds one SharedHelper, created when the class loads and shared by every caller.
 */
package wallet.shared;

import support.SharedHelper;

public final class SharedInstances {

    /** Shared Helper */
    public static final SharedHelper helper = new SharedHelper();
}
