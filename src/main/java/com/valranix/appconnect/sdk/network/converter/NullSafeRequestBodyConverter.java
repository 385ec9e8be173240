/*
 * Wraps a Retrofit request converter so that a request is rejected before it is sent when its
 * value breaks the field rules of the shared AppConnectNullSafetyChecker. The delegate converts
 * first, then the checker inspects the value, and a failure becomes an IOException carrying the
 * checker's message.
 */
package com.valranix.appconnect.sdk.network.converter;

import okhttp3.RequestBody;

import retrofit2.Converter;

import java.io.IOException;

final class NullSafeRequestBodyConverter<O> implements Converter<O, RequestBody> {

    private final Converter<O, RequestBody> delegate;
    private final NullSafetyChecker nullSafetyChecker;

    public NullSafeRequestBodyConverter(final Converter<O, RequestBody> delegate) {
        this.delegate = delegate;
        nullSafetyChecker = AppConnectNullSafetyChecker.getInstance();
    }

    @Override
    public RequestBody convert(final O value) throws IOException {
        // The check runs on the value passed in, not on the converted body that the delegate
        // produced.
        final RequestBody body = delegate.convert(value);
        // When the delegate yields no body, the value is returned as null without being checked.
        if (body == null) {
            return null;
        }
        final NullSafetyCheckerResult result = nullSafetyChecker.checkObjectFieldRequirements(value);

        if (!result.isValid()) {
            throw new IOException(result.getMessage());
        }
        return body;
    }
}
