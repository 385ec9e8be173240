/*
 * Turns a deep-link URI into attributes: the full URI, a path, the fragment and the query
 * parameters. Parsing is done by UriSplitter. The Intent constructor uses the intent's data URI.
 * An invalid URI leaves the builder empty. Each value is written through putAttribute with the
 * value first and the attribute name second.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.Intent;
import android.net.Uri;

import com.valranix.appconnect.sdk.apm.UriSplitter;
import com.valranix.appconnect.sdk.util.LruLinkedHashMap;

import java.util.Map;

public final class DeeplinkLaunchedAttributes extends ExtrasAttributeBuilder<DeeplinkLaunchedAttributes> {

    public DeeplinkLaunchedAttributes(final Intent intent) {
        // The intent is dereferenced, so a null Intent throws here.
        this(intent.getData());
    }

    public DeeplinkLaunchedAttributes(final Uri uri) {
        this(new UriSplitter(uri));
    }

    private DeeplinkLaunchedAttributes(final UriSplitter uriSplitter) {
        if (!uriSplitter.isValidUri()) {
            return;
        }

        final String uriAttrName = DeeplinkLaunchedAttributeNames.URI.getAttributeName();
        final String uri = uriSplitter.getUri().toString();
        putAttribute(uri, uriAttrName);

        final String pathAttrName = DeeplinkLaunchedAttributeNames.PATH.getAttributeName();
        final String path;
        // When hasHost() is false, the host string is prefixed to the path; otherwise the path is
        // used alone.
        if (uriSplitter.hasHost()) {
            path = uriSplitter.getPath();
        } else {
            path = uriSplitter.getHost() + uriSplitter.getPath();
        }
        putAttribute(path, pathAttrName);

        final String fragmentAttrName = DeeplinkLaunchedAttributeNames.FRAGMENT.getAttributeName();
        final String fragment = uriSplitter.getFragment();
        putAttribute(fragment, fragmentAttrName);

        // The parameters are copied into a new map, separate from the splitter's own. The
        // query-params key is added only when at least one parameter exists.
        final Map<String, String> customParameters = new LruLinkedHashMap<>(250);
        customParameters.putAll(uriSplitter.getParameters());

        if (!customParameters.isEmpty()) {
            final String queryParamsAttrName = DeeplinkLaunchedAttributeNames.QUERY_PARAMS.getAttributeName();
            putAttribute(customParameters, queryParamsAttrName);
        }
    }

    @Override
    public DeeplinkLaunchedAttributes self() {
        return this;
    }
}
