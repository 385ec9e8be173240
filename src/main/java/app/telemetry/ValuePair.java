/*
 * Holds a key with two values and writes all three into a JSON object, under field names taken
 * from ProfileSettings.
 */
package app.telemetry;

import org.json.JSONObject;

public final class ValuePair<T> implements JsonConvertible {
    public final T extra;
    public final T value;
    public final String key;

    public ValuePair(String str, T global, T local) {
        this.key = str;
        // The constructor's global argument becomes value, and its local argument becomes extra.
        this.value = global;
        this.extra = local;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonPayload.putValue((String) ProfileSettings.pairKeyName.value(), this.key, json);
        JsonPayload.putValue((String) ProfileSettings.pairValueName.value(), this.value, json);
        JsonPayload.putValue((String) ProfileSettings.pairExtraName.value(), this.extra, json);
        return json;
    }
}
