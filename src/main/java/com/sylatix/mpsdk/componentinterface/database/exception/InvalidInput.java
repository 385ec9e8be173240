package com.sylatix.mpsdk.componentinterface.database.exception;

/**
 * This exception is thrown when the input to the method is invalid.
 */
public class InvalidInput extends Exception {

	/**
	 * This is a checked exception, so callers must handle or declare it.
	 */
	public InvalidInput(String message) {
		super(message);
	}
}
