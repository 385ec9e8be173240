package profile.adapter;

import card.CvmMethod;
import card.ResultCode;
import cardapi.SessionState;
import cardapi.WalletInfo;

/**
 * Wallet settings for a CardDataProvider. The type values are fixed, and the timeouts are read
 * from the owner's settings on each call.
 */
public final class WalletData implements WalletInfo {

    public CardDataProvider owner;


    @Override
    public SessionState getAccountType() {
        return SessionState.UNKNOWN;
    }

    @Override
    public CvmMethod getCardholderValidator() {
        // Always the mobile PIN, whatever the profile holds.
        return CvmMethod.MOBILE_PIN;
    }

    @Override
    public ResultCode getProductType() {
        return ResultCode.UNKNOWN;
    }

    @Override
    public final int getCvmResetTimeout() {
        return this.owner.cardData.walletSettings.cvmResetTimeout;
    }

    @Override
    public final int getDualTapResetTimeout() {
        return this.owner.cardData.walletSettings.dualTapResetTimeout;
    }

}
