/*
 * Stand-in for the settings holder of the cloud (Visa) card-payment SDK (an R8-repackaged class of an outside
 * maker's HCE SDK that is not in the tree). The app's wrapper only makes sure it exists before reading the SDK's
 * preferences.
 */
package visasettings;

public final class VisaSettings {

    private static VisaSettings instance;

    private VisaSettings() {
    }

    public static synchronized VisaSettings getInstance() {
        if (instance == null) {
            instance = new VisaSettings();
        }
        return instance;
    }
}
