/*
 * Turns a failed network call into a single value: either a thrown exception or an unsuccessful
 * Retrofit Response. It keeps the body text, the HTTP status and a coarse ErrorType. Both
 * constructors end in toErrorType. The exception path always passes the -1 status, so only the
 * exception checks can match. The response path passes a null throwable, so only the status checks
 * can match, and any status outside 400 to 599 falls through to GENERAL.
 */
package com.valranix.appconnect.sdk.network.error;

import okhttp3.ResponseBody;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;

import retrofit2.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

public final class AppConnectNetworkConnectionError {
    private final String errorBody;
    private final ErrorType errorType;
    private final Response rawResponse;
    private final int statusCode;
    private final Throwable throwable;

    public enum ErrorType {
        SSL_HANDSHAKE("SSL HANDSHAKE ERROR"),
        TIME_OUT("TIME OUT"),
        CONNECTION("CONNECTION ERROR"),
        AUTH_FAILURE("AUTH_FAILURE"),
        CONTENT_TOO_LARGE("CONTENT_TOO_LARGE"),
        CLIENT_ERROR("CLIENT_ERROR"),
        NETWORK_ERROR("NETWORK_ERROR"),
        SERVER_ERROR("SERVER_ERROR"),
        GENERAL("GENERAL");

        private final String description;

        ErrorType(final String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    public AppConnectNetworkConnectionError(final Throwable e) {
        rawResponse = null;
        throwable = e;
        // For exceptions the body is the exception message, which can be null.
        errorBody = e != null ? e.getMessage() : null;
        statusCode = UNKNOWN_STATUS;
        errorType = toErrorType(e, UNKNOWN_STATUS);
    }

    public AppConnectNetworkConnectionError(final Response response) {
        this.rawResponse = response;
        this.throwable = null;
        // The error body is read once at construction and kept as text, because an OkHttp
        // ResponseBody stream can only be consumed once.
        errorBody = response != null ? readBody(response.errorBody()) : null;
        // A null response leaves status -1 with a null throwable, which toErrorType maps to
        // GENERAL.
        statusCode = response != null ? response.code() : UNKNOWN_STATUS;
        errorType = toErrorType(null, statusCode);
    }

    /**
     * Returns an empty string when there is no error body. A failed read becomes a descriptive
     * message instead of an exception, so the constructor never fails on the body.
     */
    private static String readBody(final ResponseBody responseBody) {
        if (responseBody == null) {
            return "";
        }

        try {
            return responseBody.string();
        } catch (final IOException e) {
            return StringBuilderFactory.newBuilder("Unable to resolve response body. Cause = ")
                    .append(e.getMessage()).toString();
        }
    }

    public String getErrorBody() {
        return errorBody;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public Response getRawResponse() {
        return rawResponse;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("AppConnectNetworkConnectionError{throwable=").append(throwable)
                .append(", errorType=").append(errorType)
                .append(", statusCode=").append(statusCode)
                .append(", errorBody='").append(errorBody).append('\'')
                .append('}')
                .toString();
    }

    /**
     * Order matters. 5xx is tested first, then 401 and 403, then 413, and only then the wider 400
     * to 499 range, so those specific codes are not swallowed as CLIENT_ERROR. For example, 413
     * gives CONTENT_TOO_LARGE, 404 gives CLIENT_ERROR, and 302 with no throwable gives GENERAL.
     * UnknownHostException and SocketTimeoutException are both IOException subclasses, so they
     * must be tested before the IOException branches.
     */
    private static ErrorType toErrorType(final Throwable t, final int statusCode) {
        if (statusCode >= HTTP_INTERNAL_ERROR && statusCode < 600) {
            return ErrorType.SERVER_ERROR;
        } else if (statusCode == HTTP_UNAUTHORIZED || statusCode == HTTP_FORBIDDEN) {
            return ErrorType.AUTH_FAILURE;
        } else if (statusCode == HTTP_ENTITY_TOO_LARGE) {
            return ErrorType.CONTENT_TOO_LARGE;
        } else if (statusCode >= HTTP_CLIENT_ERROR && statusCode < HTTP_INTERNAL_ERROR) {
            return ErrorType.CLIENT_ERROR;
        } else if (t instanceof SSLHandshakeException) {
            return ErrorType.SSL_HANDSHAKE;
        } else if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
            return ErrorType.TIME_OUT;
        } else if (t instanceof UnknownHostException) {
            return ErrorType.CONNECTION;
        } else if (t instanceof IOException && statusCode == UNKNOWN_STATUS) {
            return ErrorType.CONNECTION;
        } else if (t instanceof IOException) {
            return ErrorType.NETWORK_ERROR;
        } else {
            return ErrorType.GENERAL;
        }
    }

    private static final int HTTP_CLIENT_ERROR = 400;
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_ENTITY_TOO_LARGE = 413;
    private static final int HTTP_INTERNAL_ERROR = 500;
    private static final int HTTP_UNAUTHORIZED = 401;
    /**
     * Sentinel for "no HTTP status"; it lies outside every range tested in toErrorType.
     */
    private static final int UNKNOWN_STATUS = -1;
}
