/*
 * Groups the risk management, contactless and remote payment data that a DigitizedCardConfig
 * exposes through getMppLiteModule.
 */
package app.emv3;

public interface MppLiteModule2 {
    CardRiskManagementData2 getCardRiskManagementData();

    ContactlessPaymentData getContactlessPaymentData();

    RemotePaymentData2 getRemotePaymentData();
}
