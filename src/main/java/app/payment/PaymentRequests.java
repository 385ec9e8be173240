package app.payment;

/**
 * The path prefix of the shopping-loan calls (CreditApplicationService takes it as {baseUrl}): a
 * customer in the secure (logged-in) area goes through the secure service, anyone else through
 * the non-secure one.
 */
public final class PaymentRequests {

    public enum PaymentMethod {
        NON_SECURE("shoppingloan/nonsecure"),
        SECURE("shoppingloan/secure");

        public final String path;

        PaymentMethod(String path) {
            this.path = path;
        }
    }

    private PaymentRequests() {
    }

    /** SECURE when the customer is in the secure area or the flow was started from there. */
    public static PaymentMethod resolveSecurityMode(Boolean secure, Boolean secureFlow) {
        return Boolean.TRUE.equals(secure) || Boolean.TRUE.equals(secureFlow) ? PaymentMethod.SECURE : PaymentMethod.NON_SECURE;
    }

    /** The {baseUrl} of a CreditApplicationService call; with no mode yet, the non-secure one. */
    public static String toRequestMethod(PaymentMethod method) {
        return method == null ? PaymentMethod.NON_SECURE.path : method.path;
    }
}
