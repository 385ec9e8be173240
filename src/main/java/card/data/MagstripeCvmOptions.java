/*
 * Eight boolean getters, one for each pairing of ack or pin with four cases: always required with
 * currency provided, always required without it, reset by the application, and pre-entry allowed.
 */
package card.data;

public interface MagstripeCvmOptions {
    boolean getAckAlwaysRequiredIfCurrencyNotProvided();

    boolean getAckAlwaysRequiredIfCurrencyProvided();

    boolean getAckAutomaticallyResetByApplication();

    boolean getAckPreEntryAllowed();

    boolean getPinAlwaysRequiredIfCurrencyNotProvided();

    boolean getPinAlwaysRequiredIfCurrencyProvided();

    boolean getPinAutomaticallyResetByApplication();

    boolean getPinPreEntryAllowed();
}
