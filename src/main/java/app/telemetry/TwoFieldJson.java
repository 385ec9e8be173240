package app.telemetry;

import org.json.JSONObject;

/**
 * Holds two string values parsed from a {@link JSONObject} under encoded keys.
 *
 * <p>This class implements {@link JsonLoader} to provide parsing functionality
 * from a {@link JSONObject}.</p>
 */
public class TwoFieldJson implements JsonLoader {

    public String primary;

    public String secondary;

    /**
     * Creates an empty object.
     */
    public TwoFieldJson() {
    }

    @Override
    public final void load(JSONObject json) {
        // Each key is read on its own, and a missing key leaves that field unchanged. Reloading an
        // instance can therefore keep a value from an earlier load.
        try {
            this.primary = json.getString((String) StringKeys.primaryKey.decode());
        } catch (Exception e) {
        }

        try {
            this.secondary = json.getString((String) StringKeys.secondaryKey.decode());
        } catch (Exception e) {
        }
    }
}
