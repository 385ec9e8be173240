package io.codevo.sealmfa;

import java.util.Collections;
import java.util.Map;

import pin.PinStatus;

/**
 * What a Seal PIN step hands back to its listener: the status of the step, the response headers
 * (the "GUID" header names the Seal user) and, for a rejected PIN, the server's error.
 */
public final class RequestContext {
    private final PinStatus config;
    private final Map<String, String> headers;
    private final SealError response;

    public RequestContext(PinStatus config, Map<String, String> headers, SealError response) {
        this.config = config;
        this.headers = headers != null ? headers : Collections.<String, String>emptyMap();
        this.response = response;
    }

    public PinStatus getConfig() {
        return config;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public SealError getResponse() {
        return response;
    }
}
