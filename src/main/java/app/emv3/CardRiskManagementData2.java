/*
 * Read-only access to card risk management data, with both values returned as raw byte arrays.
 */
package app.emv3;

public interface CardRiskManagementData2 {
    byte[] getAdditionalCheckTable();

    byte[] getCrmCountryCode();
}
