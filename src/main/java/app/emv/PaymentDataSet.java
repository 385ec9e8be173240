/*
 * Groups contactless, remote and card risk management data for one card.
 */
package app.emv;

public interface PaymentDataSet
{
    FirmDetailsFragment getContactlessPaymentData();

    EmvCardData getRemotePaymentData();

    CrmData getCardRiskManagementData();
}
