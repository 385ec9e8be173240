/*
 * Read-only view of a card's configuration: validator names, a security word, reset timeouts, and
 * the Mchip and Magstripe option sets.
 */
package app.emv;

public interface CardConfigurationData
{
    String[] getCardholderValidators();

    byte[] getSecurityWord();

    int getCvmResetTimeout();

    MchipCvmOptions getMchipCvmIssuerOptions();

    MagstripeCvmOptions getMagstripeCvmIssuerOptions();

    int getDualTapResetTimeout();

    byte[] getCardLayoutDescription();

    byte[] getApplicationLifeCycleData();
}
