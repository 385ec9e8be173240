/*
 * Unchecked wrapper that TransactionAuthorizationParams.addExtras throws when storing an entry
 * fails.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class InvalidExtrasException extends RuntimeException {

    public InvalidExtrasException(Throwable error) {
        super(error);
    }
}
