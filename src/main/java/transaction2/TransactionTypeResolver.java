/*
 * Sorts the transaction held in context into a TransactionCategory. For contactless the type byte
 * comes from the terminal's TransactionType tag, for DSRP from the DSRP data, and for other
 * kernels it is 0. The byte is then mapped: 0 to purchase, 1 to cash, 9 to purchase with cashback,
 * 32 to refund, and anything else to UNKNOWN.
 */
package transaction2;

import model.ChannelType;
import types.TransactionCategory;

import app.emv.tags.AmountAuthorizedTag;
import app.emv.tags.EmvTag;
import app.emv.tags.MerchantCategoryCode;
import app.emv.tags.TransactionType;

import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;

public final class TransactionTypeResolver {
    /**
     * Must be set before resolveTransactionType is called; its kernel type selects where the type
     * byte is read from.
     */
    public TransactionBase context;

    public final TransactionCategory resolveTransactionType() throws ModelNotFoundException {
        byte byteValue;
        TransactionBase transactionBase = this.context;
        if (transactionBase.getKernelType() == ChannelType.CONTACTLESS) {
            byteValue = ((Byte) transactionBase.terminalData.getTag(TransactionType.class).value).byteValue();
            // Contactless only: a zero authorized amount with one of the four listed merchant
            // codes gives TRANSIT, whatever the type byte is. A missing merchant code or amount
            // tag throws ModelNotFoundException, which is caught here so the byte mapping decides
            // instead; a missing TransactionType tag above still propagates.
            try {
                EmvTag merchantCategoryCode = (MerchantCategoryCode) transactionBase.terminalData.getTag(MerchantCategoryCode.class);
                if (((Long) transactionBase.terminalData.getTag(AmountAuthorizedTag.class).value).longValue() == 0 && (((Short) merchantCategoryCode.value).shortValue() == 16657 || ((Short) merchantCategoryCode.value).shortValue() == 16689 || ((Short) merchantCategoryCode.value).shortValue() == 18308 || ((Short) merchantCategoryCode.value).shortValue() == 29987)) {
                    return TransactionCategory.TRANSIT;
                }
            } catch (ModelNotFoundException e) {
            }
        } else if (transactionBase.getKernelType() == ChannelType.DSRP) {
            byteValue = ((DsrpTransaction) transactionBase).dsrpData.transactionType;
        } else {
            byteValue = 0;
        }
        // Example: contactless with amount 500 and type 0 gives PURCHASE, and DSRP with type 9
        // gives PURCHASE_WITH_CASHBACK.
        if (byteValue == 0) {
            return TransactionCategory.PURCHASE;
        }
        if (byteValue != 1) {
            if (byteValue != 9) {
                if (byteValue != 32) {
                    return TransactionCategory.UNKNOWN;
                }
                return TransactionCategory.REFUND;
            }
            return TransactionCategory.PURCHASE_WITH_CASHBACK;
        }
        return TransactionCategory.CASH;
    }
}
