/*
 * Exception for APDU command failures, carrying either only a message or a profile error code that
 * getResultStatus can later map to an abort reason.
 */
package com.sylatix.mchipengine.exceptions;

import errorcode.ProfileErrorCode;

public final class ApduException extends com.sylatix.mchipengine.exceptions.MChipEngineException {
    public ApduException (String message) {
        super(message, 0);
    }

    public ApduException (ProfileErrorCode code, String message) {
        super(code, message);
    }

    public ApduException (ProfileErrorCode code) {
        super(code);
    }
}
