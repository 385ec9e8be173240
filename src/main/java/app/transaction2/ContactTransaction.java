/*
 * Implements the two TransactionProcessor queries for a ContactlessTransaction: which cardholder
 * verification method applies, and whether the card region is domestic or international. Both read
 * EMV data elements through the transaction's cardBridge. A ModelNotFoundException from a lookup
 * is caught and becomes an UNKNOWN result instead of propagating.
 */
package app.transaction2;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;

import emv.tags.CardServiceInterface;
import emv.tags.DataElement;
import emv.tags.MobileSupportIndicator;
import emv.tags.TerminalCapabilities;
import emv.tags.TerminalCountryCode;

import logging.Logger;

import model.CardRegion;
import model.CvmType;

import transaction.ContactlessTransaction;
import transaction.TransactionBase;

import util.ConfigFactory;
import util.DateUtil;
import app.util3.ByteArray;

public final class ContactTransaction extends TransactionProcessor {
    public boolean pending;
    /**
     * The same transaction given to the superclass, kept under its concrete type so its fields can
     * be read.
     */
    public final ContactlessTransaction context2;
    public final Logger logger;

    public ContactTransaction(ContactlessTransaction contactlessTransaction) {
        super(contactlessTransaction);
        this.context2 = contactlessTransaction;
        this.logger = ConfigFactory.getInstance();
    }

    @Override // app.transaction2.TransactionProcessor
    public final CvmType getCvmContext() {
        CvmType cvmType = CvmType.UNKNOWN;
        TransactionBase transaction = this.context2;
        try {
            MobileSupportIndicator mobileSupportIndicator = transaction.cardBridge.getMobileSupport();
            // With bypassChecks set, the CVM is resolved from the mobile support indicator and the
            // terminal capabilities, and the card service element is skipped.
            if (transaction.bypassChecks) {
                return CvmType.resolve(mobileSupportIndicator, transaction.cardBridge.get(TerminalCapabilities.class));
            }
            CardServiceInterface cardServiceInterface = transaction.cardBridge.get(CardServiceInterface.class);
            // A missing element or UNEXPECTED_CVM_CODE leaves the UNKNOWN default in place.
            if (cardServiceInterface != null && cardServiceInterface.getCvmCode() != CardServiceInterface.CvmCode.UNEXPECTED_CVM_CODE) {
                // The CVM only counts when the third byte of the element's value is zero.
                if (cardServiceInterface.getCvmCode() == CardServiceInterface.CvmCode.ONLINE_PIN
                        && ((ByteArray) cardServiceInterface.value).bytes[2] == 0) {
                    cvmType = CvmType.ONLINE_PIN;
                } else if (cardServiceInterface.getCvmCode() == CardServiceInterface.CvmCode.SIGNATURE
                        && ((ByteArray) cardServiceInterface.value).bytes[2] == 0) {
                    cvmType = CvmType.SIGNATURE;
                } else {
                    // Any other valid code ends up here, and so do ONLINE_PIN or SIGNATURE with a
                    // nonzero third byte; for example, SIGNATURE with bytes[2] = 1 yields NONE.
                    cvmType = CvmType.NONE;
                }
            }
            return cvmType;
        } catch (ModelNotFoundException exception) {
            this.logger.getClass();
            return cvmType;
        }
    }

    @Override // app.transaction2.TransactionProcessor
    public final CardRegion getKernelSettings() {
        TransactionBase transaction = this.context2;
        try {
            DataElement terminalCountryCode = (TerminalCountryCode) transaction.cardBridge.get(TerminalCountryCode.class);
            long value = DateUtil.toLong(transaction.sdk.cryptogramSession.cryptoEngine.value);
            this.sdkContext.getClass();
            // A value equal to the terminal country code means DOMESTIC, and any other value means
            // INTERNATIONAL; the element's value must be a Long or the cast throws.
            return ((Long) terminalCountryCode.value).longValue() == value ? CardRegion.DOMESTIC : CardRegion.INTERNATIONAL;
        } catch (ModelNotFoundException exception) {
            // Only a missing data element is caught, and it maps to UNKNOWN rather than failing
            // the call.
            this.logger.getClass();
            return CardRegion.UNKNOWN;
        }
    }
}
