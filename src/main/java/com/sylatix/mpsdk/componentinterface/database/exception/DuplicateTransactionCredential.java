package com.sylatix.mpsdk.componentinterface.database.exception;

/**
 * This exception is thrown when a duplicate Transaction Credential is stored for a card.
 */
public class DuplicateTransactionCredential extends LdeUncheckedException {

    /**
     * It is unchecked, so methods storing credentials need no throws clause for it.
     */
    public DuplicateTransactionCredential(String message) {
        super(message);
    }
}
