/*
 * Boolean payload that extends the parent's JSON with its own flag and a value pair rendered as a
 * string.
 */
package app.telemetry;

import org.json.JSONObject;

public final class FlaggedJsonObject extends BooleanPayload {
    public final boolean enabled;
    public final ValuePair<String> values;

    public FlaggedJsonObject(boolean z, boolean enabled, ValuePair<String> values) {
        super(z);
        this.enabled = enabled;
        this.values = values;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = super.toJson();
        ProtoSignatureReader.putJsonSafe((String) ConfigConstants2.keyA.decode(), this.enabled, json);
        // values must be non-null, or toStringValue throws while the JSON is being built.
        ProtoSignatureReader.putJsonSafe((String) ConfigConstants2.keyB.decode(), this.values.toStringValue(), json);
        return json;
    }
}
