/*
 * Maps an ActionBasedMessage to its push id; other input types fail the cast.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Converter;

final class PushIdConverter implements Converter {

    public PushIdConverter() {
    }

    @Override
    public final Object convert(final Object response) {
        return ((ActionBasedMessage) response).getPushId();
    }
}
