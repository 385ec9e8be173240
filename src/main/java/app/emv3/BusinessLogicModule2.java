/*
 * Read-only accessors for a digitized card's business-logic settings: raw byte arrays, validator
 * names, integer timeouts and the two issuer CVM option sets.
 */
package app.emv3;

public interface BusinessLogicModule2 {
    byte[] getApplicationLifeCycleData();

    byte[] getCardLayoutDescription();

    String[] getCardholderValidators();

    int getCvmResetTimeout();

    int getDualTapResetTimeout();

    MagstripeCvmIssuerOptions getMagstripeCvmIssuerOptions();

    MchipCvmIssuerOptions getMchipCvmIssuerOptions();

    byte[] getSecurityWord();
}
