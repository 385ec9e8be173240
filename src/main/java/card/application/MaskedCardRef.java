package card.application;

/** The card application a journey push or banner points at. */
public final class MaskedCardRef {
    private String applicationNo;
    private String maskedCardNo;

    public final String getApplicationNo() {
        return applicationNo;
    }

    public final String getMaskedCardNo() {
        return maskedCardNo;
    }
}
