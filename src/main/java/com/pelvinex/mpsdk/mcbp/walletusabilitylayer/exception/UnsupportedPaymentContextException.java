/*
 * Unchecked exception that is built only with a message, which is handed unchanged to
 * RuntimeException.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception;

public class UnsupportedPaymentContextException extends RuntimeException {
    public UnsupportedPaymentContextException(String message) {
        super(message);
    }
}
