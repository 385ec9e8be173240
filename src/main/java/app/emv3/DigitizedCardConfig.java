/*
 * Top-level configuration of a digitized card: its identifier, maximum PIN tries, and its
 * business-logic and MppLite modules.
 */
package app.emv3;

public interface DigitizedCardConfig {
    BusinessLogicModule2 getBusinessLogicModule();

    String getDigitizedCardId();

    int getMaximumPinTry();

    MppLiteModule2 getMppLiteModule();
}
