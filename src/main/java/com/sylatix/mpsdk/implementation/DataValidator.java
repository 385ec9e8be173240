package com.sylatix.mpsdk.implementation;

import common.SdkLog;

import app.date.Preconditions;

/**
 * Checks the data given to it before handing it back.
 */
public class DataValidator {

    /**
     * dig_cardId is used only by the null check, and data is returned unchanged.
     */
    public byte[] checkAndReturn(byte[] data, byte[] dig_cardId) {

	    Preconditions.checkNotNull(dig_cardId);
	    Preconditions.checkNotNull(data);
        return data;
    }

	public void clear() {
	}

	public DataValidator() {
		SdkLog.create(DataValidator.class, "SDK | ");
	}
}
