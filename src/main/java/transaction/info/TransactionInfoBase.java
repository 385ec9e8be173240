package transaction.info;

import app.binding.amount.PaymentUtils;

import app.emv.tags.AmountAuthorizedTag;
import app.emv.tags.AmountOtherTag;
import app.emv.tags.CurrencyCode;
import app.emv.tags.CvmRule;
import app.emv.tags.MerchantIdentifier;
import app.emv.tags.MobileSupportIndicator;
import app.emv.tags.TerminalRiskData;
import app.emv.tags.TerminalType;

import app.payment.kernel.ContactlessTransaction;
import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;

import app.util3.AppSettings;
import app.util3.ByteArray;

import transaction2.TransactionTypeResolver;

import model.ChannelType;
import model.CardBrand;
import model.CryptogramType;
import model.CvmResult;
import model.ProtocolType;
import model.PurposeType;
import model.TerminalKind;
import model.TransactionRange;
import model.TransactionType;
import model.TriState;

import store.DataStore;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import java.util.Arrays;

/**
 * Shared builder for terminal and transaction information. Subclasses supply the CVM result and
 * the currency comparison.
 */
public abstract class TransactionInfoBase {


	// are o informatie legata de contextul tranzactie: wrapper-ul pt antetul informatiei tranzactii.
	public final TransactionBase context;

	public final AppSettings logger = PaymentUtils.getCachedConfig();

	public TransactionInfoBase(final TransactionBase transactionBaseContext) {

		context = transactionBaseContext;
	}

	// aici preia tipul de terminal pe care ruleaza tranzactia, opresece metoda de verificare. Preia si datele din conf terminalului
	public final TerminalInformation buildTerminalInformation() { //returneaza un obiect de tip TerminalInformation
		final DataStore terminalDataStore = context.terminalData;
		ByteArray merchantId = null;
		// These are the defaults. twoTap is NO unless the indicator tag is read. The terminal type
		// stays CARDHOLDER_OPERATED_ONLINE for code 0x34 and for DSRP.
		TriState twoTapSupported = TriState.NO;
		TerminalKind terminalType = TerminalKind.CARDHOLDER_OPERATED_ONLINE;
		TriState cdCvmSupported = TriState.UNKNOWN;

		// CdCvm support is worked out only for contactless; for DSRP it is always UNKNOWN.
		if (context.getKernelType() == ChannelType.CONTACTLESS) {
			// Defaulting to UNKNOWN
			cdCvmSupported = TriState.UNKNOWN;

			final DataStore smartCardContext = context.terminalData;
			try {// returneaza regula CVM si tag-ul TerminalRiskData
				final CvmRule terminalCVMList = smartCardContext.getCvmRule();
				TerminalRiskData terimTerminalRiskData = null;
				// A missing risk data tag is caught here, so it leads to UNKNOWN below. Without
				// this catch it would jump past the whole block.
				try {
					terimTerminalRiskData = (TerminalRiskData) smartCardContext.findTag(TerminalRiskData.class);
				} catch (final ModelNotFoundException ex) {

				}

				if (terimTerminalRiskData == null || terminalCVMList == null) {
					cdCvmSupported = TriState.UNKNOWN;
				} else {

					/**
					 * CdCvm is supported when the CVM rule requires it or when
					 * bit 0x04 of the first Terminal Risk Management byte is set
					 **/
					if (terminalCVMList.isCdCvmRequired()) {
						cdCvmSupported = TriState.YES;
					} else if (Arrays.equals(((ByteArray) terimTerminalRiskData.value).bytes, new byte[8])) {
						// A risk data value of exactly eight zero bytes counts as not set, so it
						// gives UNKNOWN rather than NO.
						cdCvmSupported = TriState.UNKNOWN;
					} else // Checking for Cdcvm flag as TRM bit 0x04
					if ((((ByteArray) terimTerminalRiskData.value).bytes[0] & (1 << 2)) == (1 << 2)) {
						// Needs at least one byte in the value; 1 << 2 is the mask 0x04 on byte 0.
						cdCvmSupported = TriState.YES;
					} else {
						cdCvmSupported = TriState.NO;
					}
				}

			} catch (final ModelNotFoundException ex) {

			}
		}

		// fetch Merchant info details (MERCHANT_IDENTIFIER) from data store
		try {
			// If the merchant identifier is missing, merchantId stays null.
			merchantId = (ByteArray) terminalDataStore.findTag(MerchantIdentifier.class).value;
		} catch (final ModelNotFoundException ex) {

		}

		// fetch mobile support indicator details from data store;
		// bitul 0 indica functia TwoTap
		try {
			// The tag value must be a Byte. A missing tag gives UNKNOWN, not the NO default.
			twoTapSupported = ((((Byte) terminalDataStore.findTag(MobileSupportIndicator.class).value).byteValue() & 1) != 0)
					? TriState.YES
					: TriState.NO;
		}  catch (ModelNotFoundException e) {
			twoTapSupported = TriState.UNKNOWN;
		}

		if (context.getKernelType() == ChannelType.CONTACTLESS) {
			// Update Terminal Type value from the TerminalType tag
			final byte terminalTypeTag = (Byte) terminalDataStore.getTag(TerminalType.class).value;

			// Codes not listed here give UNKNOWN.
			switch (terminalTypeTag) {
			// Terminaltype:	Description:
			case (byte) 0x11: // Financial Institution Attended-online only
				terminalType = TerminalKind.BANK_ATTENDED_ONLINE;
				break;

			case (byte) 0x12: // Financial Institution Attended-online and
								// offline
				terminalType = TerminalKind.BANK_ATTENDED_ONLINE_OFFLINE;
				break;

			case (byte) 0x13: // Financial Institution Attended-offline only
				terminalType = TerminalKind.BANK_ATTENDED_OFFLINE;
				break;

			case (byte) 0x14: // Financial Institution Unattended-online only
				terminalType = TerminalKind.BANK_UNATTENDED_ONLINE;
				break;

			case (byte) 0x15: // Financial Institution Unattended-online and
								// offline
				terminalType = TerminalKind.BANK_UNATTENDED_ONLINE_OFFLINE;
				break;

			case (byte) 0x16: // Financial Institution Unattended-offline only
				terminalType = TerminalKind.BANK_UNATTENDED_OFFLINE;
				break;

			case (byte) 0x21: // Merchant Attended-online only
				terminalType = TerminalKind.MERCHANT_ATTENDED_ONLINE;
				break;

			case (byte) 0x22: // Merchant Attended-online and offline
				terminalType = TerminalKind.MERCHANT_ATTENDED_ONLINE_OFFLINE;
				break;

			case (byte) 0x23: // Merchant Attended-offline only
				terminalType = TerminalKind.MERCHANT_ATTENDED_OFFLINE;
				break;

			case (byte) 0x24: // Merchant Unattended-online only
				terminalType = TerminalKind.MERCHANT_UNATTENDED_ONLINE;
				break;

			case (byte) 0x25: // Merchant Unattended-online and offline
				terminalType = TerminalKind.MERCHANT_UNATTENDED_ONLINE_OFFLINE;
				break;

			case (byte) 0x26: // Merchant Unattended-offline only
				terminalType = TerminalKind.MERCHANT_UNATTENDED_OFFLINE;
				break;

			// Keeps the default CARDHOLDER_OPERATED_ONLINE.
			case (byte) 0x34: // Cardholder operated-online only
				break;

			case (byte) 0x35: // Cardholder operated-online and offline
				terminalType = TerminalKind.CARDHOLDER_OPERATED_ONLINE_OFFLINE;
				break;

			case (byte) 0x36: // Cardholder operated-offline only
				terminalType = TerminalKind.CARDHOLDER_OPERATED_OFFLINE;
				break;

			default:
				terminalType = TerminalKind.UNKNOWN;
				break;
			}
		} else {
			// A non-contactless context must be a DsrpTransaction. DE55 maps to DSRP_EMV and every
			// other cryptogram type maps to DSRP_UCAF. This path returns early, so no merchant
			// identifier is attached.
			final ProtocolType transactionType = ((DsrpTransaction) context).dsrpData.cryptogramType == CryptogramType.DE55
					? ProtocolType.DSRP_EMV
					: ProtocolType.DSRP_UCAF;
			// informatii despre tip terminal
			return new TerminalInformation(terminalType, TriState.UNKNOWN, transactionType, TriState.UNKNOWN);


		}

		//returneaza informatiile legate de terminal-> pe cele determinate
		final ProtocolType transactionType = ProtocolType.CONTACTLESS_EMV;

		((ContactlessTransaction) context).getCardList();

		// return an object type TerminalType.
		final TerminalInformation terInfo = new TerminalInformation(terminalType, twoTapSupported, transactionType,
				cdCvmSupported);
		// Only contactless results carry the merchant identifier.
		terInfo.additionalInfo = merchantId;
		return terInfo;
	}

	/**
	 * Getting information about the Domestic amount value ,Initial Value ,
	 * Transaction Type and CVM Result
	 *
	 * @return object of type TransactionInformation
	 * @throws MChipEngineException
	 */
	@SuppressWarnings("null")
	public final TransactionInformation buildTransactionInformation() throws MChipEngineException {
		final DataStore terminalDataStore = context.terminalData;
		ByteArray transactionValueArray = null;
		ByteArray transactionValueLocal = null;
		ByteArray transactionValueInitial = null;
		CvmResult cvmResult = null;
		TransactionType transactionType = TransactionType.UNKNOWN;
		TransactionRange transactionRange = null;
		PurposeType purposeType = PurposeType.AUTHORIZE;
		TriState terminalReqCdCvm;
		TriState alternateAidUsed;
		CardBrand conditionsOfUse = null;

		//user interaction
		//returneaza userActionOnPoi-> cvm result informatii despre cum a interactionat utilizatorul cu POI
		cvmResult = getCvmResult();

		// Stays UNKNOWN for DSRP; only a contactless context sets YES or NO.
		alternateAidUsed = TriState.UNKNOWN;

		// The resolver and the CVM rule share one try. If either throws ModelNotFoundException,
		// terminalReqCdCvm becomes UNKNOWN. If the resolver throws, transactionType also keeps
		// UNKNOWN.
		try {
			final TransactionTypeResolver resolver = new TransactionTypeResolver();
			resolver.context = context;
			transactionType = resolver.resolveTransactionType(); //tipul tranzactiei
			terminalReqCdCvm = context.terminalData.getCvmRule().isCdCvmRequired() ? TriState.YES : TriState.NO;
		} catch (final ModelNotFoundException ex) {
			terminalReqCdCvm = TriState.UNKNOWN;
		}

		if (context instanceof ContactlessTransaction) {
			// For contactless contexts, kernelContext must be a ContactlessTransactionInfo, or
			// this cast fails.
			alternateAidUsed = ((ContactlessTransactionInfo) context.kernelContext).cdCvmPerformed ? TriState.YES
					: TriState.NO;
			purposeType = ((ContactlessTransaction) context).purpose;
		}

		// The currency code goes to primaryData, the authorized amount to secondaryData and the
		// other amount to tertiaryData.
		transactionValueArray = terminalDataStore.getTag(CurrencyCode.class).valueBytes;
		transactionValueLocal = terminalDataStore.getTag(AmountAuthorizedTag.class).valueBytes;
		transactionValueInitial = terminalDataStore.getTag(AmountOtherTag.class).valueBytes;


		// Checks the transaction range
		transactionRange = context.getValueRange();


		// Getting the contreat of use
		conditionsOfUse = getCurrencyType();

		// Creating an TransactionInformation object for th CVM outcome
		final TransactionInformation info = new TransactionInformation();
		info.primaryData = transactionValueArray;
		info.secondaryData = transactionValueLocal;
		info.tertiaryData = transactionValueInitial;
		info.transactionRange = transactionRange;
		info.transactionType = transactionType;
		info.userActionOnPoi = cvmResult;
		info.purpose = purposeType;
		info.conditionsOfUse = conditionsOfUse;
		info.terminalRequestedCdCvm = terminalReqCdCvm;
		info.alternateAidUsed = alternateAidUsed;
		return info;
	}

	public abstract CvmResult getCvmResult();

	//Aducand toate informatile relevante despre tip contractului pentru care tranzactia a fost facuta.
	public abstract CardBrand getCurrencyType();
}
