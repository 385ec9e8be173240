package com.sylatix.mpsdk.componentinterface.database.exception;

/**
 * Exception raised by the LDE database implementation.
 */
public class LdeUncheckedException extends RuntimeException {

	/**
	 * This is the base of unchecked database errors, so no throws clause is needed.
	 */
	public LdeUncheckedException(String message) {
		super(message);
	}
}
