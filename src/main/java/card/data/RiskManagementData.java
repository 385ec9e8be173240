/*
 * Two byte-array risk management fields: an additional check table and a country code.
 */
package card.data;

public interface RiskManagementData {
    byte[] getAdditionalCheckTable();

    byte[] getCrmCountryCode();
}
