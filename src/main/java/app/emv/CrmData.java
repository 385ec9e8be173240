package app.emv;

/**
 * Card Risk Management
 */

public interface CrmData {

    /**
     * Values are raw byte arrays. Their encoding is left to implementations.
     */
    byte[] getCrmCountryCode();

    byte[] getAdditionalCheckTable();
}
