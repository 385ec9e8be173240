/*
 * Builds a three-field JSON object holding a key, a value and a tag string. A value that is itself
 * JsonConvertible is nested as its own JSON object; any other value is stored as is.
 */
package app.telemetry;

import org.json.JSONObject;

public final class JsonValueField<T> implements JsonConvertible {
    public final String key;
    public final T value;
    public final String context;

    public JsonValueField(String str, String str2, Object obj) {
        this.key = str;
        this.value = (T) obj;
        this.context = str2;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        ProtoSignatureReader.putJsonSafe((String) ProtoSignatureReader.jsonKeyName.decode(), this.key, jSONObject);
        String str3 = (String) ProtoSignatureReader.jsonKeyValue.decode();
        Object obj = this.value;
        // If the value cannot be put, for example a non-finite double that JSONObject rejects, the
        // error is dropped, and the object still gets its key and tag.
        try {
            if (obj instanceof JsonConvertible) {
                jSONObject.put(str3, ((JsonConvertible) obj).toJson());
            } else {
                jSONObject.put(str3, obj);
            }
        } catch (Throwable th) {
        }
        ProtoSignatureReader.putJsonSafe((String) ProtoSignatureReader.jsonKeyTag.decode(), this.context, jSONObject);
        return jSONObject;
    }
}
