/*
 * Converts an in-app custom content item to the file name that UrlUtils takes from its URL, so it
 * can be matched against the names of cached files.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.UrlUtils;

final class CustomContentFileNameConverter implements Converter {

    public CustomContentFileNameConverter() {
    }

    @Override
    public final Object convert(Object in) {
        // The input must be an InAppMessageCustomContent, or the cast throws ClassCastException.
        return UrlUtils.getFileNameFromUrl(((InAppMessageCustomContent) in).getUrl());
    }
}
