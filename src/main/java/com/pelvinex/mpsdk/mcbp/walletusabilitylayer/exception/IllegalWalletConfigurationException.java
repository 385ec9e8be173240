/*
 * Final unchecked exception that is built only with a message, which is passed straight to
 * RuntimeException.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception;

public final class IllegalWalletConfigurationException extends RuntimeException {
    public IllegalWalletConfigurationException(String message) {
        super(message);
    }
}
