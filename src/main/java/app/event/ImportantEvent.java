package app.event;

import java.io.Serializable;

/**
 * A special day that the login reply announces (AppSession.importantEvents, kept as
 * SessionManager.cardItems); HomeActivity shows it once, remembered under its preference key.
 */
public final class ImportantEvent implements Serializable {
    private String name;
    private String preferenceKey;

    public final String getName() {
        return this.name;
    }

    public final String getPreferenceKey() {
        return this.preferenceKey;
    }
}
