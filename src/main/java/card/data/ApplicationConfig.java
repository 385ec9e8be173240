/*
 * Getter-only access to an application's configuration: byte arrays, validator names, two integer
 * timeouts and two option sets.
 */
package card.data;

public interface ApplicationConfig {
    byte[] getApplicationLifeCycleData();

    byte[] getCardLayoutDescription();

    String[] getCardholderValidators();

    int getCvmResetTimeout();

    int getDualTapResetTimeout();

    MagstripeCvmOptions getMagstripeCvmIssuerOptions();

    MchipCvmOptions getMchipCvmIssuerOptions();

    byte[] getSecurityWord();
}
