package app.telemetry;

import org.json.JSONException;

/**
 * Each put is guarded on its own, so a failure on one field does not drop the other.
 */
public final class ExtraPayload extends DescribedResult {
    public String packageName;
    public String label;

    @Override
    public final JsonBuilder describe() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        String packageNameKey = (String) SealedStrings.packageNameKey.value();
        String packageName = this.packageName;
        try {
            jsonBuilder.put(packageNameKey, packageName);
        } catch (JSONException e) {
        }
        String labelKey = (String) SealedStrings.labelKey.value();
        String label = this.label;
        try {
            jsonBuilder.put(labelKey, label);
        } catch (JSONException e) {
        }
        return jsonBuilder;
    }
}
