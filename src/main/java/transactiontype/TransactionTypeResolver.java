/*
 * Maps a transaction's type byte to a ContactlessStatus. Contactless transactions read the byte
 * from the TransactionType service, DSRP transactions from the stored sequence number, and any
 * other channel keeps 0, which maps to PURCHASE. A zero-amount contactless transaction with one of
 * four merchant category codes is reported as TRANSIT ahead of the type mapping.
 */
package transactiontype;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;

import emv.tags.AmountAuthorized;
import emv.tags.MerchantCategoryCode;
import emv.tags.TransactionType;
import model.ChannelType;
import model.ContactlessStatus;
import transaction.DsrpTransaction;
import transaction.TransactionBase;

/**
 * Resolves the type of a contactless or DSRP transaction.
 */
public final class TransactionTypeResolver {

    /**
     * resolveType dereferences this field, so it must be set first. The no-argument constructor
     * leaves it null.
     */
    public TransactionBase transaction;

    public TransactionTypeResolver(TransactionBase transactionBase) {
        this.transaction = transactionBase;
    }

    public TransactionTypeResolver() {
    }

    public final ContactlessStatus resolveType() throws ModelNotFoundException {
        int txType = 0;

        if (transaction.getTransactionType() == ChannelType.CONTACTLESS) {
            // A missing TransactionType service is not caught here and propagates as
            // ModelNotFoundException.
            TransactionType type =
                    transaction.cardBridge.getService(TransactionType.class);
            txType = ((Byte) type.value).byteValue();

            // If the merchant category code or the amount is missing, the transit check is skipped
            // and the type byte decides.
            try {
                MerchantCategoryCode mc = transaction.cardBridge.getService(MerchantCategoryCode.class);
                AmountAuthorized amountAuthorized =
                        transaction.cardBridge.getService(AmountAuthorized.class);

                // zero amount with one of these merchant category codes is a transit tap
                if (((Long) amountAuthorized.value).longValue() == 0L &&
                        (((Short) mc.value).shortValue() == 16657 || ((Short) mc.value).shortValue() == 16689 || ((Short) mc.value).shortValue() == 18308 || ((Short) mc.value).shortValue() == 29987)) {
                    return ContactlessStatus.TRANSIT;
                }
            } catch (ModelNotFoundException e) {
            }

        } else if (transaction.getTransactionType() == ChannelType.DSRP) {
            DsrpTransaction dsrp = (DsrpTransaction) transaction;
            // dsrpData must already be stored by validateAndStore. A null sequence number leaves
            // the type at 0, which maps to PURCHASE.
            if (dsrp.dsrpData.sequenceNumber != null) {
                txType = dsrp.dsrpData.sequenceNumber.byteValue();
            }
        }
        switch (txType) {
            case 0:
                return ContactlessStatus.PURCHASE;
            case 1:
                return ContactlessStatus.CASH;
            case 9:
                return ContactlessStatus.PURCHASE_WITH_CASHBACK;
            case 32:
                return ContactlessStatus.REFUND;
        }
        // Any type byte other than 0, 1, 9 or 32, such as 2, ends here.
        return ContactlessStatus.UNKNOWN;
    }
}
