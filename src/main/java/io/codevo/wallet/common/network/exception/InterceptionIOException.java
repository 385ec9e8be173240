/*
 * Plain IOException subtype, with or without a message, that ErrorException extends so both can be
 * caught together.
 */
package io.codevo.wallet.common.network.exception;

import java.io.IOException;

public class InterceptionIOException extends IOException {

    public InterceptionIOException() {
        super();
    }

    public InterceptionIOException(final String s) {
        super(s);
    }
}
