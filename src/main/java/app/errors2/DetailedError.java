/*
 * Carries a string code and message beside the ErrorInfo; the second constructor takes both from
 * the caller and attaches a fixed looked-up ErrorInfo.
 */
package app.errors2;

public final class DetailedError extends WrappedError {
    public final String code;
    public final String message;
    public DetailedError(ErrorInfo info) {
        super(info);
        this.code = String.valueOf(info.code);
        this.message = info.message;
    }

    public DetailedError(String errorCode, String errorMessage) {
        super(ErrorInfo.lookupMessage(10315));
        this.code = errorCode;
        this.message = errorMessage;
    }
}
