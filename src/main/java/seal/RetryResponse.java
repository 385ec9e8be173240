/*
 * Adds an optional retry delay to the code response parser; it is read only when the JSON has
 * retryTimeoutMillis and otherwise stays null.
 */
package seal;

import org.json.JSONException;

public final class RetryResponse extends CodeResponseParser {
    public Integer retryTimeoutMillis;

    @Override
    public final void parse(String json) throws JSONException {
        super.parse(json);
        if (this.body.has("retryTimeoutMillis")) {
            this.retryTimeoutMillis = Integer.valueOf(this.body.getInt("retryTimeoutMillis"));
        }
    }
}
