/*
 * Supplies wallet settings for a digitized card. Both timeouts are read through the owner's
 * business logic module on each call, while product type, account type and cardholder validator
 * are fixed values.
 */
package app.payment.profile;

import card.CvmMethod;
import card.ResultCode;
import cardprofile.SessionState;
import cardprofile.WalletData;

public final class WalletDataAdapter
implements WalletData
{
  /**
   * Must be set before use, since both timeout getters dereference it.
   */
  public DigitizedCardProfileAdapter owner;

  @Override
  public final int getCvmResetTimeout()
  {
    return this.owner.profile.businessLogicModule.cvmResetTimeout;
  }

  @Override
  public final ResultCode getProductType() {
    return ResultCode.UNKNOWN;
  }

  @Override
  public final int getDualTapResetTimeout() {
    return this.owner.profile.businessLogicModule.dualTapResetTimeout;
  }

  @Override
  public final SessionState getAccountType() {
    return SessionState.UNKNOWN;
  }

  @Override
  public final CvmMethod getCardholderValidator() {
    return CvmMethod.MOBILE_PIN;
  }
}
