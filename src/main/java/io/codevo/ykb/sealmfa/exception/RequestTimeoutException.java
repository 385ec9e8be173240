/*
 * Final unchecked exception with only the default constructor, so it has no message and no cause.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public final class RequestTimeoutException extends RuntimeException {
}
