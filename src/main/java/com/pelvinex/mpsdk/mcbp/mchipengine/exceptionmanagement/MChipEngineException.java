/*
 * Abstract base for the engine's checked exceptions, holding an optional ProfileErrorCode and
 * AbortReason in public fields. Its two hooks do nothing here; a subclass overrides one to rethrow
 * itself as a wallet-facing exception, so a caller can run both hooks on any caught instance to
 * translate it.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement;

import abort.AbortReason;

import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException;

import errorcode.ProfileErrorCode;

public abstract class MChipEngineException extends Exception {

    public AbortReason errorDetail;
    public ProfileErrorCode errorCode;

    public MChipEngineException(ProfileErrorCode errorCode) {
        // A null errorCode throws NullPointerException here, before the field is set.
        super(errorCode.toString());
        this.errorCode = errorCode;
    }

    public MChipEngineException(ProfileErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public MChipEngineException(String message) { super(message); }

    /**
     * Throws an InvalidProfileException, default implementation does nothing.
     * @throws InvalidProfileException
     */
    public void validateProfile() throws InvalidProfileException {}

    /**
     * Throws a TransactionDeclinedException, default implementation does nothing.
     * @throws TransactionDeclinedException
     */
    public void declineTransaction() throws TransactionDeclinedException {}
}
