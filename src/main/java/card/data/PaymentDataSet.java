/*
 * Groups risk management data, contactless payment data and a ContactlessCardData returned for
 * remote payment.
 */
package card.data;

public interface PaymentDataSet {
    RiskManagementData getCardRiskManagementData();

    ContactlessPaymentData getContactlessPaymentData();

    ContactlessCardData getRemotePaymentData();
}
