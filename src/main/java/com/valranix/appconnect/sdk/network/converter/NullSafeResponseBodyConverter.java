/*
 * Wraps a Retrofit response converter so that every non-null parsed object is run through
 * AppConnectNullSafetyChecker, and a rule failure surfaces as an IOException instead of a model
 * with missing required fields.
 */
package com.valranix.appconnect.sdk.network.converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class NullSafeResponseBodyConverter<O> implements Converter<ResponseBody, O> {

    private final Converter<ResponseBody, O> delegate;

    public NullSafeResponseBodyConverter(final Converter<ResponseBody, O> delegate) {
        this.delegate = delegate;
    }

    @Override
    public O convert(final ResponseBody value) throws IOException {
        final O o = delegate.convert(value);

        // A null result from the delegate passes through unchecked.
        if (o != null) {
            final NullSafetyCheckerResult result =
                    AppConnectNullSafetyChecker.getInstance().checkObjectFieldRequirements(o);

            if (!result.isValid()) {
                throw new IOException(result.getMessage());
            }
        }

        return o;
    }
}
