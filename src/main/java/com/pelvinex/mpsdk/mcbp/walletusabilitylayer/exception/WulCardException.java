/*
 * Final unchecked exception that always carries a caller-supplied message and no cause.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception;

public final class WulCardException extends RuntimeException {
    public WulCardException(String message) {
        super(message);
    }
}
