package com.valranix.appconnect.sdk.network.converter;

import Q1.A_2;

import app.network7.d_2;

import java.io.IOException;

final class NullSafeRequestBodyConverter<O> implements d_2<O, A_2> {

    private final d_2<O, A_2> delegate;
    private final NullSafetyChecker nullSafetyChecker;

    public NullSafeRequestBodyConverter(final d_2<O, A_2> delegate) {
        this.delegate = delegate;
        nullSafetyChecker = AppConnectNullSafetyChecker.getInstance();
    }

    @Override
    public A_2 convert(final O value) throws IOException {
        // The check runs on the converted body that the delegate produced, not on the value passed
        // in.
        final A_2 body = delegate.convert(value);
        // A null body passes through without being checked.
        if (body == null) {
            return null;
        }
        final NullSafetyCheckerResult result = nullSafetyChecker.checkObjectFieldRequirements(body);

        if (!result.isValid()) {
            throw new IOException(result.getMessage());
        }
        return body;
    }
}
