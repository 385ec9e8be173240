/*
 * Stand-in for the Mastercard card-payment SDK's defaults holder (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The app only makes sure it exists before reading the SDK's preferences.
 */
package mcstore;

public final class McDefaultsProvider {

    private static McDefaultsProvider instance;

    private McDefaultsProvider() {
    }

    public static synchronized McDefaultsProvider getInstance() {
        if (instance == null) {
            instance = new McDefaultsProvider();
        }
        return instance;
    }
}
