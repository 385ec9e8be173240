/*
 * Supplies the magstripe CVM issuer options with all eight flags false, whether or not a currency
 * is provided. The flags match CvmOptions one for one, and both classes return the same all-false
 * values, so a caller cannot tell the two apart by these answers.
 */
package app.carddata;

import app.emv3.MagstripeCvmIssuerOptions;

import java.io.Serializable;

public final class MagstripeCvmOptions implements MagstripeCvmIssuerOptions, Serializable {
    /**
     * Each getter is final and returns a constant; there is no field, so serialized instances
     * carry no state.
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
