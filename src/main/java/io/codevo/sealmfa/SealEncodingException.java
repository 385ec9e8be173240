/*
 * IOException subtype that carries only a message.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class SealEncodingException extends IOException {
    public SealEncodingException(String message) {
        super(message);
    }
}
