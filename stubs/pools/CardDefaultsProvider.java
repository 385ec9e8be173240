/*
 * Stand-in for the cloud (Visa) card-payment SDK's defaults holder (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The app only makes sure it exists before reading DefaultCardStore.
 */
package pools;

public final class CardDefaultsProvider {

    private static CardDefaultsProvider instance;

    private CardDefaultsProvider() {
    }

    public static synchronized CardDefaultsProvider getInstance() {
        if (instance == null) {
            instance = new CardDefaultsProvider();
        }
        return instance;
    }
}
