/*
 * Unchecked APDU timeout outside the MChipEngineException hierarchy, so it carries no abort reason
 * and no decline or profile check.
 */
package com.sylatix.mchipengine.exceptions;

public final class ApduTimeoutException extends RuntimeException {
    public ApduTimeoutException (String message) {
        super(message);
    }
}
