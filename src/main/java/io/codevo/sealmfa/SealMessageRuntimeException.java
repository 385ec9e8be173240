/*
 * Unchecked exception that carries only a message.
 */
package io.codevo.sealmfa;

public class SealMessageRuntimeException extends RuntimeException {

    public SealMessageRuntimeException(String message) {
        super(message);
    }

}
