package com.sylatix.mpsdk.exceptions;

/**
 * Used when a Card is added twice.
 */
public class DuplicateCardException extends Exception {
    /**
     * It is checked, unlike the Mcbp unchecked types, so callers must handle or declare it.
     */
    public DuplicateCardException(String msg) {
        super(msg);
    }
}
