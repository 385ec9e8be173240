package io.codevo.sealmfa;

/** The server's answer to a failed Seal PIN step: a rule code such as "NO_YEAR" and its message. */
public final class SealError {
    private final String code;
    private final String message;

    public SealError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
