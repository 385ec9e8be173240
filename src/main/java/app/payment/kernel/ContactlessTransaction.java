/*
 * Contactless kernel transaction: reports its channel as CONTACTLESS and picks a card list from
 * the issuer configuration depending on the kernel context's CD-CVM flag.
 */
package app.payment.kernel;

import app.payment.cryptogram.PreviousTapContext;

import app.util3.ByteArray;

import model.ChannelType;
import types.TransactionState;

import transaction.info.ContactlessTransactionInfo;

import java.util.ArrayList;

public final class ContactlessTransaction extends TransactionBase {
    /**
     * Static, so one value is shared by every instance of this class.
     */
    public static PreviousTapContext globalConfig;

    public ByteArray primaryTags;
    public ByteArray secondaryTags;
    public TransactionState state = TransactionState.UNKNOWN;

    @Override
    public final ChannelType getKernelType() {
        return ChannelType.CONTACTLESS;
    }

    /**
     * kernelContext must be a ContactlessTransactionInfo and issuerData set, or the cast or field
     * reads fail; when cdCvmPerformed is true the list comes from cdCvmConfig, otherwise from
     * noCdCvmConfig.
     */
    public final ArrayList getCardList() {
        boolean cdCvmPerformed = ((ContactlessTransactionInfo) this.kernelContext).cdCvmPerformed;
        return (cdCvmPerformed ? issuerData.config.cdCvmConfig : issuerData.config.noCdCvmConfig).profile.cardList;
    }
}
