/*
 * Declines with TRANSACTION_CONDITIONS_NOT_ALLOWED when the card profile's condition mask for the
 * current channel overlaps the card verification results. On contactless with checks bypassed, it
 * instead declines when a kernel-specific bit of the GPO value is set. Contactless picks alternate
 * or default conditions from the processor's pending flag, DSRP uses its own mask, and other
 * channels add no decline. An empty list means the transaction passes.
 */
package app.checks;

import java.util.ArrayList;

import app.util3.ByteArray;

import model.CardRegion;
import model.ChannelType;
import model.DeclineReason;

import app.query.BaseQueryHandler;
import app.transaction2.ContactTransaction;
import card.model.CardVerificationResultsModel;
import transaction.TransactionBase;

public final class ConditionRule extends BaseQueryHandler {
    public ConditionRule() {}

    // true when any bit of hexBytes is also set in the verification result bytes from offset 3
    public static boolean intersects(ByteArray hexBytes, CardVerificationResultsModel cardVerificationResultsModel) {
        // The result bytes are read from offset 3, so they must hold at least hexBytes.length + 3
        // bytes or the index throws; an empty mask returns false. Example: mask {0x00, 0x10}
        // against result bytes 3 and 4 of 0x01 and 0x30 gives 0 and then 0x10, so true.
        ByteArray hexBytes2 = cardVerificationResultsModel.bits;
        int i = 0;
        while (true) {
            if (i >= hexBytes.value.length) {
                return false;
            }
            byte b = hexBytes2.value[i + 3];
            byte b2 = hexBytes.value[i];
            if ((b & b2) != 0) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final ArrayList buildItems(TransactionBase transaction) {
        CardVerificationResultsModel cvrModel = transaction.appSelector.cardVerificationResults;
        ChannelType processType = transaction.getTransactionType();
        ChannelType channelType = ChannelType.CONTACTLESS;
        // z means "allowed" and only turns false on a GPO bit match.
        boolean z = true;
        if (processType == channelType) {
            ByteArray cdol1;
            ByteArray gpoResult;
            // The cast throws ClassCastException if a contactless transaction's processor is not a
            // ContactTransaction.
            if (((ContactTransaction)transaction.processor).pending) {
                cdol1 = transaction.cardProfile.contactless.alternateConditions.cdolValue;
                gpoResult = transaction.cardProfile.contactless.alternateConditions.gpoValue;
            }
            else {
                cdol1 = transaction.cardProfile.contactless.defaultConditions.cdolValue;
                gpoResult = transaction.cardProfile.contactless.defaultConditions.gpoValue;
            }
            boolean bypass = transaction.bypassChecks;
            // With bypass set but no GPO value, neither branch returns and the method falls
            // through to the empty list.
            if (bypass && gpoResult != null) {
                if (transaction.processor.getKernelSettings() == CardRegion.INTERNATIONAL) {
                    // International kernels test bit 0x04 of the first GPO byte and others test
                    // 0x02; a first byte of 0x02 passes internationally but declines otherwise,
                    // and 0x06 declines in both.
                    if ((gpoResult.value[0] & 4) == 4) {
                       z = false;
                    }
                    ArrayList results = new ArrayList();
                    if (!z) {
                        results.add(DeclineReason.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                    }
                    return results;
                }
                else {
                    if ((gpoResult.value[0] & 2) == 2) {
                        z = false;
                    }
                    ArrayList results = new ArrayList();
                    if (!z) {
                        results.add(DeclineReason.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                    }
                    return results;
                }
            }
            // Without bypass the CDOL mask is matched against the verification results; a null
            // mask adds no decline.
            if (!bypass && cdol1 != null) {
                boolean allowed = !intersects(cdol1, cvrModel);
                ArrayList results = new ArrayList();
                if (!allowed) {
                    results.add(DeclineReason.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                }
                return results;
            }
        }
        else if (transaction.getTransactionType() == ChannelType.DSRP) {
            ByteArray conditions = transaction.cardProfile.dsrp.transactionConditions;
            if (conditions != null) {
                boolean allowed = !intersects(conditions, cvrModel);
                ArrayList results = new ArrayList();
                if (!allowed) {
                    results.add(DeclineReason.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                }
                return results;
            }
        }
        else {
            // Only dereferences the profile, so a null otherChannel throws NullPointerException;
            // no decline is produced.
            transaction.cardProfile.otherChannel.getClass();
        }
        return new ArrayList();
    }

    public ConditionRule(int i) {}
}
