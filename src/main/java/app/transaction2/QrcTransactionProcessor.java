/*
 * Implements the TransactionProcessor queries for a QRC transaction. The CVM is always NONE. The
 * region is DOMESTIC or INTERNATIONAL depending on whether the terminal country code matches a
 * value read from the QRC session.
 */
package app.transaction2;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;

import emv.tags.DataElement;
import emv.tags.TerminalCountryCode;

import logging.Logger;

import model.CardRegion;
import model.CvmType;

import transaction.QrcTransaction;

import util.ConfigFactory;
import util.DateUtil;

public final class QrcTransactionProcessor extends TransactionProcessor {
    public final QrcTransaction context3;
    public final Logger logger;

    public QrcTransactionProcessor(QrcTransaction qrcTransaction) {
        super(qrcTransaction);
        this.context3 = qrcTransaction;
        this.logger = ConfigFactory.getInstance();
    }

    @Override // app.transaction2.TransactionProcessor
    public final CvmType getCvmContext() {
        return CvmType.NONE;
    }

    @Override // app.transaction2.TransactionProcessor
    public final CardRegion getKernelSettings() {
        CardRegion cardRegion = CardRegion.UNKNOWN;
        QrcTransaction qrcTransaction = this.context3;
        try {
            byte[] qrcBytes = qrcTransaction.qrcData.data;
            // Null or empty QRC data skips the comparison and returns UNKNOWN.
            if (qrcBytes != null && qrcBytes.length != 0) {
                DataElement terminalCountryCode = (TerminalCountryCode) qrcTransaction.cardBridge.get(TerminalCountryCode.class);
                long value = DateUtil.toLong(qrcTransaction.sdk.qrcSession.cryptoEngine.value);
                this.sdkContext.getClass();
                return ((Long) terminalCountryCode.value).longValue() == value ? CardRegion.DOMESTIC : CardRegion.INTERNATIONAL;
            }
            return cardRegion;
        } catch (ModelNotFoundException exception) {
            // A missing data element also yields UNKNOWN instead of propagating.
            this.logger.getClass();
            return cardRegion;
        }
    }
}
