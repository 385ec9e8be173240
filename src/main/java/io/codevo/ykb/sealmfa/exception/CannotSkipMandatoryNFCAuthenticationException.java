/*
 * Checked exception with no fields, which TagHandler.skipAuthentication declares it may throw.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public final class CannotSkipMandatoryNFCAuthenticationException extends Exception {
}
