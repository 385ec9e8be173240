/*
 * Unchecked exception that carries only a text message, passed straight to RuntimeException.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class ClientAuthenticationException extends RuntimeException {

    public ClientAuthenticationException(String error) {
        super(error);
    }
}
