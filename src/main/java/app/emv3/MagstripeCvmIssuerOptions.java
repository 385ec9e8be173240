/*
 * Issuer options for the magstripe path, as boolean flags that say when a PIN or an
 * acknowledgement is required, may be pre-entered or is reset automatically.
 */
package app.emv3;

public interface MagstripeCvmIssuerOptions {
    boolean getAckAlwaysRequiredIfCurrencyNotProvided();

    boolean getAckAlwaysRequiredIfCurrencyProvided();

    boolean getAckAutomaticallyResetByApplication();

    boolean getAckPreEntryAllowed();

    boolean getPinAlwaysRequiredIfCurrencyNotProvided();

    boolean getPinAlwaysRequiredIfCurrencyProvided();

    boolean getPinAutomaticallyResetByApplication();

    boolean getPinPreEntryAllowed();
}
