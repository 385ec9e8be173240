package com.sylatix.mpsdk.componentinterface.http;

/**
 * Represents errors raised by the HTTP client
 *
 */
public class HttpException extends Exception {

    /**
     * 
     * @param message the detailed error message
     */
    public HttpException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * It returns the field directly, and is final so subclasses cannot change it.
     */
    @Override
    public final String getMessage() {
        return message;
    }

    /**
     * 
     * @param message the detailed error message
     * @param errorCode the error code
     */
    public HttpException(String message, int errorCode) {
        super(message);
        this.message = message;
    }

    /**
     * It is public and final and holds the same text given to the superclass.
     */
    public final String message;
}
