package io.codevo.selrivo.exception;

public class SelriVoException extends Exception {

    public final String errorCode, message;

    public SelriVoException(String message, String errorCode) {
        // The code-prefixed text goes only to the superclass.
        super(errorCode + " : " + message); // Prepend the error code to the message
        this.errorCode = errorCode;
        this.message = message;
    }

    public SelriVoException(String message, String errorCode, Throwable cause) {
        super(errorCode + " : " + message, cause); // Prepend the error code to the message
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
