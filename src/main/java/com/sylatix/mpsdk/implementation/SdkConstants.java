package com.sylatix.mpsdk.implementation;

import common.SdkLog;

/**
 * Constants used in the SDK
 */
public final class SdkConstants {

	static {
		// Reading defaultValue does not run this block, because it is a compile-time constant that
		// is inlined.
		SdkLog.create(SdkConstants.class, "SDK | ");
	}

	public static final int defaultValue = 0;
}
