/*
 * Implements card risk management data with a null country code and a null additional check table.
 */
package app.carddata;

import app.emv3.CardRiskManagementData2;

import java.io.Serializable;

public final class RiskTables implements CardRiskManagementData2, Serializable {
    @Override
    public final byte[] getCrmCountryCode() {
        return null;
    }

    @Override
    public final byte[] getAdditionalCheckTable() {
        return null;
    }
}
