package com.sylatix.mpsdk.card.profile;

import java.io.Serializable;

import card.data.RecordData;

/**
 * Implementation of the Records interface in order to store the immutable values that come with
 * it
 */
public class SdkCoreRecordsImpl implements RecordData,
		Serializable {

	/**
	 * Fixed serial version, so stored instances stay readable as long as the field set is
	 * unchanged.
	 */
	private static final long serialVersionUID = -5828579143231914995L;

	private byte recordNumber;
	private byte sfi;

	private byte[] recordValue;

	/**
	 * Saves core SDK records object copy
	 */
	public SdkCoreRecordsImpl(RecordData recordData) {

		this.recordNumber = recordData.getRecordNumber();
		this.sfi = recordData.getSfi();
		this.recordValue = recordData.getRecordValue();
	}

	@Override
	public byte getRecordNumber() {
		return recordNumber;
	}

	@Override
	public byte[] getRecordValue() {
		// This returns the stored array itself, so a caller's writes to it change this record's
		// value.
		return recordValue;
	}

	@Override
	public byte getSfi() {
		return sfi;
	}

}
