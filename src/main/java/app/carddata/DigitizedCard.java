/*
 * Implements the digitized card configuration with nothing set: the card id and both module
 * getters return null and the maximum PIN try count is 0, so no CardProfile or PaymentData is
 * reached through it.
 */
package app.carddata;

import app.emv3.BusinessLogicModule2;
import app.emv3.DigitizedCardConfig;
import app.emv3.MppLiteModule2;

import java.io.Serializable;

public final class DigitizedCard implements DigitizedCardConfig, Serializable {
    @Override
    public final String getDigitizedCardId() {
        return null;
    }

    @Override
    public final BusinessLogicModule2 getBusinessLogicModule() {
        return null;
    }

    @Override
    public final int getMaximumPinTry() {
        return 0;
    }

    @Override
    public final MppLiteModule2 getMppLiteModule() {
        return null;
    }
}
