package com.valranix.appconnect.sdk.network.converter;

import Q1.D_2;

import app.network7.d_2;

import java.io.IOException;

final class NullSafeResponseBodyConverter<O> implements d_2<D_2, O> {

    private final d_2<D_2, O> delegate;

    public NullSafeResponseBodyConverter(final d_2<D_2, O> delegate) {
        this.delegate = delegate;
    }

    @Override
    public O convert(final D_2 value) throws IOException {
        // A null result from the delegate is returned as is. Only non-null values are checked, and
        // a failed check becomes an IOException.
        final O o = delegate.convert(value);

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
