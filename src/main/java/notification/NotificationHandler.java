/*
 * Contract for handling a payment summary and for dismissing the notification.
 */
package notification;

public interface NotificationHandler {

    public void dismiss();

    void handleNotification(PaymentSummary paymentSummaries);

}
