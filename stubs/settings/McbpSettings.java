/*
 * Stand-in for the settings holder of the Mastercard card-payment SDK (an R8-repackaged class of an outside maker's
 * HCE SDK that is not in the tree). The app's wrapper only makes sure it exists before reading McbpPreferences.
 */
package settings;

public final class McbpSettings {

    private static McbpSettings instance;

    private McbpSettings() {
    }

    public static synchronized McbpSettings getInstance() {
        if (instance == null) {
            instance = new McbpSettings();
        }
        return instance;
    }
}
