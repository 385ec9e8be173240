/*
 * Checked exception whose getMessage and getCause are overridden to return null, however it is
 * raised.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception;

public final class HttpCommunicationException extends Exception {
    @Override
    public final Throwable getCause() {
        return null;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
