package com.valranix.appconnect.sdk.util.logging;

import com.squareup.moshi.Moshi;

import java.util.Collections;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.MoshiProvider;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;

import java.util.Locale;

/**
 * Utility class for formatting given value
 * to be integrated as string for consistent logging views
 */
final class LogValueFormatter {
    private final Moshi mapper;

    /**
     * Takes the mapper from MoshiProvider, the same source ConnectCommonLog passes explicitly.
     */
    public LogValueFormatter() {
        this(MoshiProvider.getMoshi());
    }

    public LogValueFormatter(final Moshi moshi) {
        this.mapper = moshi;
    }

    /**
     * For {@link AppConnectNetworkConnectionError} and {@link AppConnectServerError},
     * pre-defined texts are being constructed.
     * Other values are serialized to JSON by the mapper,
     * falling back to {@code toString()} if serialization fails.
     *
     * @param logValue Value to be logged, may be null.
     */
    public final String format(final Object logValue) {
        // Returns the text "null" so callers can append the result without a check.
        if (logValue == null) {
            return "null";
        } else if (logValue instanceof AppConnectNetworkConnectionError) {
            final AppConnectNetworkConnectionError error = (AppConnectNetworkConnectionError) logValue;

            final Locale locale = Locale.US;
            final String errorBody = error.getErrorBody();
            final int statusCode = error.getStatusCode();
            final AppConnectNetworkConnectionError.ErrorType errorType = error.getErrorType();
            // A null error type gives an empty description, while ErrorType itself prints "null".
            // Example: "body. Status code=[500], ErrorType=[null], ErrorTypeDescription=[],
            // Throwable Message=[]".
            final String errorTypeDescription = error.getErrorType() == null ? "" : error.getErrorType().getDescription();
            final String throwableMessage = error.getThrowable() != null ? error.getThrowable().getMessage() : "";

            return errorBody + ". Status code=[" + statusCode + "], " +
                    "ErrorType=[" + errorType + "], ErrorTypeDescription=[" + errorTypeDescription + "], " +
                    "Throwable Message=" + "[" + throwableMessage + "]";
        } else if (logValue instanceof AppConnectServerError) {
            final AppConnectServerError error = (AppConnectServerError) logValue;
            final Locale locale = Locale.US;
            return StringBuilderFactory.newBuilder("error=")
                    .append("ErrorId = " + error.getErrorId() + ". Error message=[" + error.getErrorMessage() + "]")
                    .toString();
        } else {
            final String modelName = logValue.getClass().getSimpleName();
            final String modelAsString;

            try {
                // Any Throwable from serialization, not only exceptions, falls back to toString().
                modelAsString = mapper.adapter(Object.class, Collections.emptySet(), null).indent("").toJson(logValue);
            } catch (final Throwable throwable) {
                // If the mapper is not able to complete serialization of the given value,
                // `toString()` will be used (passive behaviour).
                return String.format(" %1s: %2s", modelName, logValue.toString());
            }
            // Both branches start with a space and the simple class name, e.g. " User: {...}", so
            // callers append the result to the message directly.
            return String.format(" %1s: %2s", modelName, modelAsString);
        }
    }

}
