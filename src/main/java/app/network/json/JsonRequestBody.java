/*
 * Turns string key/value pairs into a JSON object and sends it as an OkHttp request body. Callers
 * fill a Builder with put and pass it to the constructor, which fixes the object's text once;
 * writeTo later streams that text as UTF-8 bytes.
 */
package app.network.json;

import app.util3.ByteHelper;

import okio.BufferedSink;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestBody extends RequestBody {

    public final String json;

    public JsonRequestBody(Builder builder) {
        // The text is captured here, so puts made on the builder afterwards don't change this
        // body.
        this.json = builder.json.toString();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/json; charset=utf-8");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(json.getBytes(StandardCharsets.UTF_8));
    }

    public static final class Builder {

        public JSONObject json;

        public Builder() {
            json = new JSONObject();
        }

        public final void put(String key, String value) {
            // Pairs whose key or value is null or empty are skipped silently, so a builder given
            // only such pairs yields the body {}.
            if (!TextUtils.isEmpty(key)
                    && !TextUtils.isEmpty(value)) {
                try {
                    json.put(key, value);
                } catch (JSONException e) {
                    ByteHelper.logError("RequestJsonBody", "add: failed");
                }
            }
        }

    }

}
