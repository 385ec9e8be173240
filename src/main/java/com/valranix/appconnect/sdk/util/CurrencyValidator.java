package com.valranix.appconnect.sdk.util;

import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.Currency;

/**
 * Checks currency codes against the ISO 4217 codes the platform knows.
 */
public final class CurrencyValidator {

    private final Logger logger;

    public CurrencyValidator(final Logger logger) {
        this.logger = logger;
    }

    /**
     * @return whether the code is a known ISO 4217 currency code, such as "TRY".
     */
    public boolean validateCurrency(final String currencyCode) {
        if (TextUtils.isEmpty(currencyCode)) {
            logger.error("Currency code is empty");
            return false;
        }
        try {
            Currency.getInstance(currencyCode);
            return true;
        } catch (IllegalArgumentException e) {
            logger.error("Currency code is not valid: " + currencyCode);
            return false;
        }
    }
}
