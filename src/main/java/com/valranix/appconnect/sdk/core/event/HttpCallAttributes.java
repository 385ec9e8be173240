/*
 * Builds the attribute map for a single HTTP call. The constructor splits the URL with UriSplitter
 * and stores host, scheme, path and port, adding the method, status code, duration and success
 * flag only when they are present. The connection type key ct always starts as NONE. The chained
 * setters then add error details, payload sizes, view id and label, or a real connection type, and
 * each returns the same instance.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.apm.UriSplitter;
import com.valranix.appconnect.sdk.util.TextUtils;

public class HttpCallAttributes extends ExtrasAttributeBuilder<HttpCallAttributes> {

    public HttpCallAttributes(
            @NonNull final String url,
            @NonNull final String method,
            @Nullable final Integer statusCode,
            @Nullable final Long duration,
            @Nullable final Boolean success) {
        // Each URL part is stored only when UriSplitter yields it, so a URL without an explicit
        // port leaves pt out.
        final UriSplitter uriSplitter = new UriSplitter(url);

        final String host = uriSplitter.getHost();

        if (!TextUtils.isEmpty(host)) {
            putAttribute(host, "ht");
        }

        final String scheme = uriSplitter.getScheme();

        if (!TextUtils.isEmpty(scheme)) {
            putAttribute(scheme, "sch");
        }

        final String path = uriSplitter.getPath();

        if (!TextUtils.isEmpty(path)) {
            putAttribute(path, "ph");
        }

        final Integer port = uriSplitter.getPort();

        if (port != null) {
            putAttribute(port, "pt");
        }

        if (!TextUtils.isEmpty(method)) {
            putAttribute(method, "m");
        }

        // statusCode, duration and success are nullable and skipped when null, so a call with no
        // response can carry no sc entry.
        if (statusCode != null) {
            putAttribute(statusCode, "sc");
        }

        if (duration != null) {
            putAttribute(duration, "d");
        }

        if (success != null) {
            putAttribute(success, "s");
        }

        // ct is always written with NONE, so the key exists even if setConnectionType is never
        // called.
        putAttribute("NONE", "ct");
    }

    /**
     * Copies every entry of the given Attributes into this builder's map; for a shared key the
     * incoming value wins.
     */
    public void putAll(@NonNull final Attributes attributes) {
        getAttributeMap().putAll(attributes.getAttributes());
    }

    @NonNull
    @Override
    public HttpCallAttributes self() {
        return this;
    }

    @NonNull
    public HttpCallAttributes setConnectionType(@NonNull final String connectionType) {
        // A NONE argument is ignored, so whatever ct already holds stays; any other value is
        // written under the same ct key.
        if (!connectionType.equals("NONE")) {
            putAttribute(connectionType, "ct");
        }

        return this;
    }

    @NonNull
    public HttpCallAttributes setErrorCode(@NonNull final String errorCode) {
        putAttribute(errorCode, "ec");
        return this;
    }

    @NonNull
    public HttpCallAttributes setErrorMessage(@NonNull final String errorMessage) {
        putAttribute(errorMessage, "em");
        return this;
    }

    @NonNull
    public HttpCallAttributes setErrorType(@NonNull final String errorType) {
        putAttribute(errorType, "et");
        return this;
    }

    @NonNull
    public HttpCallAttributes setRequestPayloadSize(@NonNull final Long requestPayloadSize) {
        putAttribute(requestPayloadSize, "rqs");
        return this;
    }

    @NonNull
    public HttpCallAttributes setResponsePayloadSize(@NonNull final Long responsePayloadSize) {
        putAttribute(responsePayloadSize, "rps");
        return this;
    }

    @NonNull
    public HttpCallAttributes setViewIdAndViewLabel(@NonNull final String id, @NonNull final String label) {
        putAttribute(id, "viewId");
        putAttribute(label, "viewLabel");
        return this;
    }
}
