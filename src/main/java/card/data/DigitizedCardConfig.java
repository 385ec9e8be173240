/*
 * Groups a card id and try limit with its ApplicationConfig and PaymentDataSet.
 */
package card.data;

public interface DigitizedCardConfig {
    ApplicationConfig getBusinessLogicModule();

    String getDigitizedCardId();

    int getMaximumPinTry();

    PaymentDataSet getMppLiteModule();
}
