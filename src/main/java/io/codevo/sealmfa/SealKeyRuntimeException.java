/*
 * Unchecked wrapper that takes an InvalidKeyException as its cause.
 */
package io.codevo.sealmfa;

import java.security.InvalidKeyException;

public class SealKeyRuntimeException extends RuntimeException {
    public SealKeyRuntimeException(InvalidKeyException exception) {
        super(exception);
    }
}
