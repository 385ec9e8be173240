/*
 * Shared base for the authorization, OTP, SMS and transaction challenge classes. It holds the
 * flags, parameter names, repeat settings and SMS OTP matcher model that those classes inherit. It
 * exposes only getters, and nothing in the class assigns its private fields.
 */
package io.codevo.wallet.model.common.network;

import io.codevo.wallet.common.sms.SmartSmsOTPMatcherModel;

public class SecurityChallenge {

    private String securityProductType;
    private String verificationFlagParamName;
    private boolean isRepeatResponse;
    /**
     * Unlike the other fields, this one is protected and boxed, so subclasses can set it and it
     * can be null. Callers that unbox getIsClosable() must handle null.
     */
    protected Boolean isClosable;
    private String repeatFlagParamName;
    /**
     * This is a boxed Integer, so it may be null, and unboxing a null value throws
     * NullPointerException.
     */
    private Integer repeatPeriod;
    private String saveAsSecureTransactionFlagParamName;
    private boolean canBeSavedAsSecureTransaction;
    private SmartSmsOTPMatcherModel smartSmsOTPMatcherModel;

    public final boolean isCanBeSavedAsSecureTransaction() {
        return canBeSavedAsSecureTransaction;
    }

    public final Boolean getIsClosable() {
        return isClosable;
    }

    public final String getRepeatFlagParamName() {
        return repeatFlagParamName;
    }

    public final Integer getRepeatPeriod() {
        return repeatPeriod;
    }

    public final boolean isRepeatResponse() {
        return isRepeatResponse;
    }

    public final String getSaveAsSecureTransactionFlagParamName() {
        return saveAsSecureTransactionFlagParamName;
    }

    public final String getSecurityProductType() {
        return securityProductType;
    }

    public final SmartSmsOTPMatcherModel getSmartSmsOTPMatcherModel() {
        return smartSmsOTPMatcherModel;
    }

	public final String getVerificationFlagParamName() {
		return verificationFlagParamName;
	}
}
