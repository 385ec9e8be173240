/*
 * Builds the attribute map for a failed network request. It splits the URL into host, scheme, path
 * and port as HttpCallAttributes does and adds the method, duration, error type and error message
 * when present, with ct starting as NONE. Chained setters add a connection type, a message, or a
 * view id and label, and each returns the same instance.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.apm.UriSplitter;
import com.valranix.appconnect.sdk.util.TextUtils;

public class NetworkErrorAttributes extends ExtrasAttributeBuilder<NetworkErrorAttributes> {

    public NetworkErrorAttributes(
            @NonNull final String url,
            @NonNull final String method,
            @Nullable final Long duration,
            @Nullable final String errorType,
            @Nullable final String errorMessage) {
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

        // The constructor stores the error message under ex, while setMessage writes under em, so
        // both keys can be present at once.
        if (!TextUtils.isEmpty(errorMessage)) {
            putAttribute(errorMessage, "ex");
        }

        if (duration != null) {
            putAttribute(duration, "d");
        }

        if (!TextUtils.isEmpty(errorType)) {
            putAttribute(errorType, "et");
        }

        // ct is always set to NONE here; setConnectionType writes under the same key only for
        // values other than NONE.
        putAttribute("NONE", "ct");
    }

    /**
     * Copies every entry of the given Attributes into this map; for a shared key the incoming
     * value wins.
     */
    public void putAll(@NonNull final Attributes attributes) {
        getAttributeMap().putAll(attributes.getAttributes());
    }

    @NonNull
    @Override
    public NetworkErrorAttributes self() {
        return this;
    }

    @NonNull
    public NetworkErrorAttributes setConnectionType(@NonNull final String connectionType) {
        if (!connectionType.equals("NONE")) {
            putAttribute(connectionType, "ct");
        }

        return this;
    }

    @NonNull
    public NetworkErrorAttributes setMessage(@NonNull final String errorMessage) {
        putAttribute(errorMessage, "em");
        return this;
    }

    @NonNull
    public NetworkErrorAttributes setViewIdAndViewLabel(@NonNull final String id, @NonNull final String label) {
        putAttribute(id, "viewId");
        putAttribute(label, "viewLabel");
        return this;
    }
}
