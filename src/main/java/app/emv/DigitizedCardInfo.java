package app.emv;

/**
 * EMV Digitized Card Information holder
 */

public interface DigitizedCardInfo
{
    /**
     * Groups the payment data and the business logic configuration for one card.
     */
    String getDigitizedCardId();

    PaymentDataSet getMppLiteModule();

    CardConfigurationData getBusinessLogicModule();

    int getMaximumPinTry();

}
