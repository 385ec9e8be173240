/*
 * Checked exception with no message, cause or extra fields.
 */
package io.codevo.ykb.sealmfa.exception;

import io.codevo.sealmfa.PublicApi;

@PublicApi
public class DocumentNotDownloadedException extends Exception {
}
