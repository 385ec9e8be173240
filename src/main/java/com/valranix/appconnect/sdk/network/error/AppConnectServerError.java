package com.valranix.appconnect.sdk.network.error;

import com.squareup.moshi.Json;

/**
 * An error the analytics server reports in a response body, or one the SDK makes when a response
 * carries no usable body (id -1).
 */
public final class AppConnectServerError {

    @Json(name = "errorId")
    private final int errorId;

    @Json(name = "errorMessage")
    private final String errorMessage;

    public AppConnectServerError(final int errorId, final String errorMessage) {
        this.errorId = errorId;
        this.errorMessage = errorMessage;
    }

    public int getErrorId() {
        return errorId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "AppConnectServerError{errorId=" + errorId + ", errorMessage='" + errorMessage + "'}";
    }
}
