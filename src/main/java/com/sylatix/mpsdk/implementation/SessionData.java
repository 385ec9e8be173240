package com.sylatix.mpsdk.implementation;

import cardprofile.AccountDetails;

import account.AccountType;
import account.CvmSetting;

/**
 * Groups some of the session information in order to pass them around more elegantly.
 */
public final class SessionData {

	/**
	 * This is a plain mutable holder, and all three fields start null until they are assigned.
	 */
	public AccountType cardData;
	public AccountDetails accountInfo;
	public CvmSetting profileData;
}
