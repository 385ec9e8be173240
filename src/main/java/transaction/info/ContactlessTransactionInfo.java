package transaction.info;

import app.binding.amount.PaymentUtils;

import app.emv.tags.CvmRule;
import app.emv.tags.TerminalCountryCode;

import app.payment.kernel.ContactlessTransaction;

import app.util3.AppSettings;
import app.util3.ByteArray;

import model.CardBrand;
import model.CvmResult;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;

/**
 * Contactless view of a transaction. It keeps the context as a ContactlessTransaction so the CVM
 * and currency checks can reach terminal data and contactless card data without casts.
 */
public final class ContactlessTransactionInfo extends TransactionInfoBase {

	public final AppSettings log;

	//Conteksti obtine informatii despre Cvm, data-store din contextul pentru retine tag-uri EMV, moneda tranzactiei.
	public final ContactlessTransaction context5;

	/**
	 * Starts false. buildTransactionInformation reports it as alternateAidUsed, YES or NO, for
	 * contactless contexts.
	 */
	public boolean cdCvmPerformed;

	public ContactlessTransactionInfo(ContactlessTransaction ctx) {
		super(ctx);
		context5 = ctx;
		log = PaymentUtils.getCachedConfig();
	}


	// in cerinte: imi retine userul a interactionat cu terminalul si cum a fost facuta interactiunea (ce metoda de verificare: pin, semnatura)
	@Override
	public final CvmResult getCvmResult() {
		CvmResult cvmResult = CvmResult.UNKNOWN;
		try {
			final CvmRule terminalCVMList = context5.terminalData.getCvmRule();
			// A missing rule or an unexpected CVM code gives UNKNOWN. Online PIN or signature
			// counts only when the third byte of the rule value is zero; every other rule gives
			// NONE. A ModelNotFoundException leaves UNKNOWN.
			if (terminalCVMList == null || terminalCVMList.getCvmCode() == CvmRule.CvmCode.UNEXPECTED_CVM_CODE)
				return CvmResult.UNKNOWN;

			// PIN online si al treilea byte al CVM-ului este 0
			if (terminalCVMList.getCvmCode() == CvmRule.CvmCode.ONLINE_PIN
					&& ((ByteArray) terminalCVMList.value).bytes[2] == 0
			)
				cvmResult = CvmResult.ONLINE_PIN;


			else if (terminalCVMList.getCvmCode() == CvmRule.CvmCode.SIGNATURE// verifica daca CVM-ul este setat la semnatura
					&& ((ByteArray) terminalCVMList.value).bytes[2] == 0 // al treilea byte al CVM-ului este 0
			)

				cvmResult = CvmResult.SIGNATURE;
			else
				cvmResult = CvmResult.NONE;
		} catch (ModelNotFoundException e) {
			log.getClass();
		}

		return cvmResult;

	}

	@Override
	public final CardBrand getCurrencyType() {
		ContactlessTransaction smartCardContext = context5;
		try {
			// The card currency bytes are turned into hex digits and then parsed as decimal. For
			// example, bytes 0x01 0x23 give "0123", which becomes 123. This lets the value be
			// compared with the terminal's Long.
			final TerminalCountryCode terminalCountryCode = (TerminalCountryCode) smartCardContext.terminalData
					.findTag(TerminalCountryCode.class);// returneaza tag-ul defintior terminalului
			// parsez datele in format long
			final long currencyCode5f2a = Long
					.parseLong(ByteArray.of(smartCardContext.deviceData.contactlessData.cardCurrencyCode.bytes).toHexString());
			logger.getClass();
			String.format("Terminal Currency Code: %s, Card Currency Code: %s", terminalCountryCode.value,
					currencyCode5f2a);
			// Any difference gives INTERNATIONAL. Equal codes fall through to DOMESTIC, and a
			// missing tag gives UNKNOWN.
			if (((Long) terminalCountryCode.value).longValue() != currencyCode5f2a) //verific daca codul terminalului si codul cardului difera
				return CardBrand.INTERNATIONAL; //daca nu sunt egale se apeleaza CardBrand cu metoda Interational
		} catch (ModelNotFoundException e) {
			log.getClass();
			return CardBrand.UNKNOWN;
		}
	return CardBrand.DOMESTIC;
	}
}
