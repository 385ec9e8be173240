/*
 * Unchecked wrapper whose message comes from the wrapped cause's toString(), or is null for a null
 * cause.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class ConnectionException extends RuntimeException {

    public ConnectionException(Throwable error) {
        super(error);
    }
}
