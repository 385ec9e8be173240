/*
 * Read-only flags for Mchip cardholder checks: whether PIN and acknowledgement may be entered
 * early, are reset by the application, or are always required depending on whether a currency is
 * provided.
 */
package app.emv;

public interface MchipCvmOptions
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
