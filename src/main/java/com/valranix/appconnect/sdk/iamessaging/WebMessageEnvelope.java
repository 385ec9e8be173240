/*
 * Moshi model for a web message: source selects the action, and data carries its payload as a JSON
 * string.
 */
package com.valranix.appconnect.sdk.iamessaging;

final class WebMessageEnvelope {
    @com.squareup.moshi.Json(name = "data")
    private String data;
    @com.squareup.moshi.Json(name = "source")
    private String source;

    public WebMessageEnvelope() {}

    public final String getData() {
        return data;
    }

    public final String getSource() {
        return source;
    }
}
