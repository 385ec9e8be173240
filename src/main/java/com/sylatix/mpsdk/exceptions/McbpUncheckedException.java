package com.sylatix.mpsdk.exceptions;

/**
 * Extendable unchecked exception super type.
 */
public class McbpUncheckedException extends RuntimeException {
}
