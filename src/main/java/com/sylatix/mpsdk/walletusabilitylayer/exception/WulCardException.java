package com.sylatix.mpsdk.walletusabilitylayer.exception;

/**
 * Exception raised by WUL when card used is invalid.
 */
public final class WulCardException extends RuntimeException {

    // <editor-fold desc="Constructors">
    /**
     * Constructs the exception.
     * 
     * @param   msg Error message.
     */
    public WulCardException(final String msg) {
        // A null msg makes concat throw NullPointerException instead of building this exception.
        super("Invalid card: ".concat(msg));
    }
    // </editor-fold>

}
