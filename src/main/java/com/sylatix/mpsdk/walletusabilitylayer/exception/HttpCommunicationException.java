package com.sylatix.mpsdk.walletusabilitylayer.exception;

/**
 * Exception raised by WUL for HTTP communication.
 */
public final class HttpCommunicationException extends Exception {
    
    
    /**
     * Gets the exception cause.
     * 
     * @return Always null.
     */
    @Override
    public final Throwable getCause() {
        // Hides any cause set through initCause, so callers never see an underlying exception.
        return null;
    }
    
    /**
     * Gets the exception message.
     * 
     * @return Always null.
     */
    @Override
    public final String getMessage() {
        // The message is also always null.
        return null;
    }
}
