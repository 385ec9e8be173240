/*
 * Supplies the DSRP side of TransactionInfoBase, which calls these two overrides while building a
 * TransactionInformation. The CVM result is always NONE, and the currency classification compares
 * the terminal country code tag with the card currency code from remote data, but only when
 * cryptogram data is present.
 */
package transaction.info;

import app.emv.tags.TerminalCountryCode;

import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;

import app.util3.ByteArray;

import model.CardBrand;
import model.CvmResult;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;

public final class DsrpTransactionInfo extends TransactionInfoBase {
	
	public DsrpTransaction dsrpContext;

	public DsrpTransactionInfo(final TransactionBase abstractContext) {
		super(abstractContext);
		// The cast requires a DsrpTransaction; any other TransactionBase subtype throws
		// ClassCastException here.
		dsrpContext = (DsrpTransaction) abstractContext;
	}
	
	@Override
	public final CvmResult getCvmResult() { // revine o valoarea CvmResult; nedefinit in dsrp
		// Fixed value, whatever the terminal CVM rule holds.
		return CvmResult.NONE;  
		
	}


	@Override
	public final CardBrand getCurrencyType() {
		// Stays UNKNOWN when the cryptogram data is null or empty, or when the tag lookup throws
		// ModelNotFoundException.
		CardBrand cardBrand = CardBrand.UNKNOWN;
		DsrpTransaction smartCardContext = dsrpContext;

		try {
			final byte[] derivationAndAppCryptogramData = smartCardContext.dsrpData.cryptogramData;

			//  daca byte-ul conityne date
			if (derivationAndAppCryptogramData != null && derivationAndAppCryptogramData.length != 0) {

				// Daca exista date, fac o incercare de a prelua codul terminalului si moneda card-ului
				final TerminalCountryCode terminalCountryCode = (TerminalCountryCode) smartCardContext.terminalData
						.findTag(TerminalCountryCode.class);// returneaza tag-ul defintior terminalului
				// The bytes are printed as hex and then parsed as decimal, so bytes 0x09 0x46 give
				// "0946" and then 946; a hex digit above 9 throws NumberFormatException, which the
				// catch below does not handle.
				final long currencyCode5f2a = Long
						.parseLong(ByteArray.of(smartCardContext.deviceData.remoteData.cardCurrencyCode.bytes).toHexString());
				logger.getClass();
				String.format("Terminal Currency Code: %s, Card Currency Code: %s",
						terminalCountryCode.value, currencyCode5f2a);

				// Unboxes the tag value as a Long; any difference gives INTERNATIONAL, equality
				// gives DOMESTIC.
				if (((Long) terminalCountryCode.value).longValue() != currencyCode5f2a) {
					cardBrand = CardBrand.INTERNATIONAL;
				} else {
					cardBrand = CardBrand.DOMESTIC;
				}
			}

		} catch (ModelNotFoundException ex) {

		}


		return cardBrand;
	}


}
