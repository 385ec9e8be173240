/*
 * Supplies the Mchip CVM issuer options with all eight flags false, whether or not a currency is
 * provided. The flags match MagstripeCvmOptions one for one, and both classes return the same
 * all-false values, so swapping one for the other changes no answer.
 */
package app.carddata;

import app.emv3.MchipCvmIssuerOptions;

import java.io.Serializable;

public final class CvmOptions implements MchipCvmIssuerOptions, Serializable {
    /**
     * Each getter is final and returns a constant, so the values cannot be changed per instance or
     * by a subclass.
     */
    @Override
    public final boolean getPinAlwaysRequiredIfCurrencyNotProvided() {
        return false;
    }

    @Override
    public final boolean getPinAlwaysRequiredIfCurrencyProvided() {
        return false;
    }

    @Override
    public final boolean getPinPreEntryAllowed() {
        return false;
    }

    @Override
    public final boolean getPinAutomaticallyResetByApplication() {
        return false;
    }

    @Override
    public final boolean getAckAlwaysRequiredIfCurrencyNotProvided() {
        return false;
    }

    @Override
    public final boolean getAckAlwaysRequiredIfCurrencyProvided() {
        return false;
    }

    @Override
    public final boolean getAckPreEntryAllowed() {
        return false;
    }

    @Override
    public final boolean getAckAutomaticallyResetByApplication() {
        return false;
    }
}
