/*
 * Unchecked exception with only the default constructor, so no message or cause.
 */
package io.codevo.seal.exception;

public class SealServiceException extends RuntimeException {
}
