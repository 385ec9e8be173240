/*
 * Engine exception for profile failures whose validateProfile hook turns it into an
 * InvalidProfileException, while declineTransaction stays the inherited no-op.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement;

import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException;

import errorcode.ProfileErrorCode;

/**
 * Signals failure of the profile validation of M/Chip card profiles.
 */
public class MChipProfileException extends MChipEngineException {

    public MChipProfileException(String message) {
        super(message);
    }
    public MChipProfileException(ProfileErrorCode errorCode) {
        super(errorCode);
    }
    public MChipProfileException(ProfileErrorCode errorCode, String message) {
        super(errorCode, message);
    }

    /**
     * Final, so subclasses cannot change this translation; only the message is passed on, not the
     * errorCode or this exception as a cause.
     */
    @Override
    public final void validateProfile() throws InvalidProfileException {
        throw new InvalidProfileException(getMessage());
    }
}
