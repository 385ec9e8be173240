package app.talviza;

/**
 * The application inquiry as LoanApplicationFragment opens it right after the application is
 * submitted: the submit result's polling interval, polling duration and routing duration drive
 * AdviceReason's inquiry, which keeps asking while the reply says to retry.
 */
public class SdkComponent extends AdviceReason {

    public SdkComponent() {
        retryMode = Boolean.TRUE;
    }
}
