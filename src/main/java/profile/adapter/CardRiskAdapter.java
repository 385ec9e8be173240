package profile.adapter;

import card.data.RiskManagementData;

import com.sylatix.upgrade.profile.CardRiskManagementData;

/**
 * Passes card risk management values through from the wrapped profile data on each call.
 */
public final class CardRiskAdapter implements RiskManagementData {

    public CardRiskManagementData riskData;

    @Override
    public byte[] getAdditionalCheckTable() {
        return riskData.getAdditionalCheckTable().bytes;
    }
    @Override
    public byte[] getCrmCountryCode() {
        return riskData.getCrmCountryCode().bytes;
    }
}
