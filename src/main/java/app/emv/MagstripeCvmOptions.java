/*
 * Read-only flags for Magstripe cardholder checks: whether PIN and acknowledgement may be entered
 * early, are reset by the application, or are always required depending on whether a currency is
 * provided.
 */
package app.emv;

public interface MagstripeCvmOptions
{
    boolean getPinPreEntryAllowed();

    boolean getPinAutomaticallyResetByApplication();

    boolean getPinAlwaysRequiredIfCurrencyProvided();

    boolean getPinAlwaysRequiredIfCurrencyNotProvided();

    boolean getAckPreEntryAllowed();

    boolean getAckAutomaticallyResetByApplication();

    boolean getAckAlwaysRequiredIfCurrencyProvided();

    boolean getAckAlwaysRequiredIfCurrencyNotProvided();
}
