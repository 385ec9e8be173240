/*
 * Carries the terminal facts assembled by TransactionInfoBase.buildTerminalInformation. The four
 * final fields are fixed by the constructor, and additionalInfo is assigned afterwards, on the
 * contactless path only.
 */
package transaction.info;

import app.binding.amount.PaymentUtils;

import app.crypto.ByteArrayKey;

import app.util3.AppSettings;
import app.util3.ByteArray;

import model.ProtocolType;
import model.TerminalKind;
import model.TriState;

import java.util.List;

public final class TerminalInformation {

	public final TerminalKind terminalType;

	public final TriState twoTapSupported;

	public final ProtocolType terminalTechnology;

	/**
	 * YES when the CVM rule requires CDCVM or bit 0x04 of the first terminal risk byte is set.
	 * UNKNOWN when either tag is missing, when all eight risk bytes are zero, or on the DSRP path.
	 */
	public final TriState cdCvmSupported; // Cardholder Verification Method (CVM). metoda de verificare.

	/**
	 * Null when the MerchantIdentifier tag is absent or the transaction is DSRP.
	 */
	public ByteArray additionalInfo; // identificatorul comerciantului

	public List<ByteArrayKey> dataList;

	
	public TerminalInformation(final TerminalKind terminalType, final TriState twoTapSupported,
			final ProtocolType terminalTechnology, final TriState cdCvmSupported) {
		super();
		this.terminalType = terminalType;
		this.twoTapSupported = twoTapSupported;
		this.terminalTechnology = terminalTechnology;
		this.cdCvmSupported = cdCvmSupported;
	}

	@Override
	public String toString() {

		final AppSettings logger = PaymentUtils.getCachedConfig();
		logger.getClass();
		if (terminalType != null) {
			terminalType.toString();
		}
		String.format("mIsTwoTapSupported=%s", twoTapSupported != null ? twoTapSupported : "");
		String.format("mTerminalTechnology=%s", terminalTechnology != null ? terminalTechnology : "");
		String.format("mIsCdCvmSupported=%s", cdCvmSupported != null ? cdCvmSupported : "");
		// The returned text is this fixed label; no field values appear in it.
		return "TerminalInformation";
	}

}
