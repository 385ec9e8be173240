/*
 * Checked authentication timeout with only a message; both statuses stay unset, so getResultStatus
 * falls back to CARD_ERROR.
 */
package com.sylatix.mchipengine.exceptions;

public final class AuthenticationTimeoutException extends com.sylatix.mchipengine.exceptions.MChipEngineException {
    public AuthenticationTimeoutException (String message) {
        super(message, 0);
    }
}
