/*
 * Result record filled field by field in buildTransactionInformation. It has no constructor, so
 * every field stays null until that method assigns it.
 */
package transaction.info;

import app.binding.amount.PaymentUtils;

import app.util3.AppSettings;
import app.util3.ByteArray;

import model.CardBrand;
import model.CvmResult;
import model.PurposeType;
import model.TransactionRange;
import model.TransactionType;
import model.TriState;

public final class TransactionInformation {

	
	/**
	 * Taken from getCvmResult: always NONE for DSRP; ONLINE_PIN, SIGNATURE, NONE or UNKNOWN for
	 * contactless.
	 */
	public CvmResult userActionOnPoi;// impactul tranzactiei. returneaza: none, online PIN/signature

	//sumele de trnazactie sunt specificate in byte array
	public ByteArray primaryData;
	/**
	 * Holds the AmountAuthorizedTag bytes, while primaryData holds the CurrencyCode tag bytes.
	 */
	public ByteArray secondaryData;
	/**
	 * Holds the AmountOtherTag bytes.
	 */
	public ByteArray tertiaryData;

	
	/**
	 * Taken from getCurrencyType: DOMESTIC, INTERNATIONAL or UNKNOWN.
	 */
	public CardBrand   conditionsOfUse;

	public TransactionType transactionType;
	public TransactionRange transactionRange; // range-ul valoric asociat acestei tranzactii

	/**
	 * Defaults to AUTHORIZE; contactless transactions replace it with their own purpose.
	 */
	public PurposeType purpose; //  Contains the purpose of the transaction
	/**
	 * UNKNOWN when either transaction type resolution or the CVM rule lookup throws
	 * ModelNotFoundException, since both share one try.
	 */
	public TriState terminalRequestedCdCvm;

	
	
	/**
	 * Set only for contactless, from the kernel context's cdCvmPerformed flag; otherwise UNKNOWN.
	 */
	public TriState alternateAidUsed;

	@Override
	public String toString() {

		final AppSettings logger = PaymentUtils.getCachedConfig();
		logger.getClass();
		if (primaryData != null) {
			primaryData.toHexString();
		}
		if (secondaryData != null) {
			secondaryData.toHexString();
		}
		if (tertiaryData != null) {
			tertiaryData.toHexString();
		}
		String.format("mTransactionRange=%s", transactionRange != null ? transactionRange : "");
		String.format("mTransactionType=%s", transactionType != null ? transactionType : "");
		String.format("mExpectedUserActionOnPoi=%s", userActionOnPoi != null ? userActionOnPoi : "");
		String.format("mPurpose=%s", purpose != null ? purpose : "");
		String.format("mConditionsOfUse=%s", conditionsOfUse != null ? conditionsOfUse : "");
		String.format("mHasTerminalRequestedCdCvm=%s", terminalRequestedCdCvm != null ? terminalRequestedCdCvm : "");
		String.format("mIsAlternateAidUsed=%s", alternateAidUsed != null ? alternateAidUsed : "");

		// Only this fixed label is returned; the field values do not appear in it.
		return "TransactionInformation";
	}

}
