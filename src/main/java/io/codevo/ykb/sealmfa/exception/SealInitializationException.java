/*
 * Checked exception for setup failures, built from a message, a cause, or both. The two-argument
 * form passes the message and the cause to Exception.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class SealInitializationException extends Exception {

    public SealInitializationException(String error) {
        super(error);
    }

    public SealInitializationException(Throwable error) {
        super(error);
    }

    public SealInitializationException(String error, Throwable like) {
        super(error, like);
    }
}
