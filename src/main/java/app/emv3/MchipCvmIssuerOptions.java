/*
 * Issuer options for the Mchip path, with the same eight boolean flags as
 * MagstripeCvmIssuerOptions for PIN and acknowledgement handling.
 */
package app.emv3;

public interface MchipCvmIssuerOptions {
    boolean getAckAlwaysRequiredIfCurrencyNotProvided();

    boolean getAckAlwaysRequiredIfCurrencyProvided();

    boolean getAckAutomaticallyResetByApplication();

    boolean getAckPreEntryAllowed();

    boolean getPinAlwaysRequiredIfCurrencyNotProvided();

    boolean getPinAlwaysRequiredIfCurrencyProvided();

    boolean getPinAutomaticallyResetByApplication();

    boolean getPinPreEntryAllowed();
}
