/*
 * Decides whether cardholder verification is sufficient for the channel's CVM setting. buildItems
 * first refreshes the CDCVM active flag from the authenticator, clears its state and resets the
 * static timestamp, then dispatches on the setting: a POI-authentication check for high-value
 * transactions, an unconditional CDCVM check, or a CDCVM check skipped for low-value and transit
 * transactions. checkCdcvm reads attempt and timestamp state kept in static fields of
 * LimitChecker, so it is shared across transactions.
 */
package app.checks;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;

import java.util.ArrayList;

import cdcvm.CdcvmPolicy$SwitchMap;

import app.card.profile.CardDataSet;
import app.query.BaseQueryHandler;
import auth.CdcvmAuthenticator;
import card.limits.LimitChecker;
import transaction.TransactionBase;
import transactiontype.TransactionTypeResolver;
import model.ChannelType;
import model.ContactlessStatus;
import model.CvmSetting;
import model.CvmType;
import model.DeclineReason;
import model.StatusCode;

public final class CvmRule extends BaseQueryHandler {
    public CvmRule() {}

    /**
     * Inactive CDCVM declines with MISSING_CDCVM. When active, fewer than 3 attempts are required;
     * above low value the last timestamp must also be non-negative and no older than 300000 ms
     * (five minutes). Example: now 1,000,000 gives threshold 700,000, so a timestamp of 800,000
     * with 2 attempts passes while 600,000 declines with INSUFFICIENT_CDCVM.
     */
    public static ArrayList checkCdcvm(TransactionBase transaction) throws MChipEngineException {
        ArrayList results = new ArrayList();
        LimitChecker controller = transaction.cdcvmState;
        if (controller.active) {
            StatusCode level = transaction.getValueLevel();
            long now;
            switch (CdcvmPolicy$SwitchMap.$SwitchMap$StatusCode[level.ordinal()]) {
                case 1:
                    now = System.currentTimeMillis();
                    break;
                case 2:
                    now = System.currentTimeMillis();
                    break;
                default:
                    now = System.currentTimeMillis();
                    break;
            }
            long permitThreshold = now - 300000;
            int attempts = LimitChecker.cdcvmAttempts.count;
            boolean underAttemptLimit = attempts < 3;
            boolean ok;
            if (level == StatusCode.LOW_VALUE) {
                ok = underAttemptLimit;
            } else if (underAttemptLimit) {
                long lastTimestamp = LimitChecker.lastTimestamp;
                ok = !(lastTimestamp < permitThreshold || lastTimestamp < 0L);
            } else {
                ok = false;
            }
            if (!ok) {
                results.add(DeclineReason.INSUFFICIENT_CDCVM);
            }
        } else {
            results.add(DeclineReason.MISSING_CDCVM);
        }
        return results;
    }

    @Override
    public final ArrayList buildItems(TransactionBase transaction) throws MChipEngineException {
        ArrayList results = new ArrayList();
        LimitChecker limitChecker = transaction.cdcvmState;
        CardDataSet cardDataSet = transaction.cardProfile;
        limitChecker.active = ((CdcvmAuthenticator) ((com.sylatix.mpsdk.implementation.g_2) limitChecker.source).b).isActive();
        ((CdcvmAuthenticator) ((com.sylatix.mpsdk.implementation.g_2) limitChecker.source).b).clearState();
        // A negative timestamp also zeroes the attempt counter; in either branch the timestamp
        // ends at 0.
        if (0 > LimitChecker.lastTimestamp) {
            LimitChecker.lastTimestamp = 0L;
            LimitChecker.cdcvmAttempts.count = 0;
        }
        else {
            LimitChecker.lastTimestamp = 0L;
        }
        // Contactless and DSRP use their own profile setting; every other channel uses
        // otherChannel.
        CvmSetting cvmSetting = transaction.getTransactionType() == ChannelType.CONTACTLESS ? cardDataSet.contactless.cvmSetting :
                        transaction.getTransactionType() == ChannelType.DSRP ? cardDataSet.dsrp.cvmSetting : cardDataSet.otherChannel.cvmSetting;
        switch (CvmRule$SwitchMap.$SwitchMap$CvmSetting[cvmSetting.ordinal()]) {
            case 1: {
                ArrayList results2 = new ArrayList();
                // Declines only when the value level is high and the processor reports no CVM;
                // lower values pass.
                if (transaction.getValueLevel() == StatusCode.HIGH_VALUE && transaction.processor.getCvmContext() == CvmType.NONE) {
                    results2.add(DeclineReason.INSUFFICIENT_POI_AUTHENTICATION);
                }
                results.addAll(results2);
                break;
            }
            case 2:
                results.addAll(checkCdcvm(transaction));
                break;
            case 3: {
                ArrayList results2 = new ArrayList();
                ContactlessStatus transit;
                try {
                    transit = new TransactionTypeResolver(transaction.processor.context).resolveType();
                } catch (ModelNotFoundException unused) {
                    // A resolver failure is treated as non-transit, so CDCVM is still required
                    // above low value.
                    transit = ContactlessStatus.UNKNOWN;
                }
                results.addAll(transaction.getValueLevel() != StatusCode.LOW_VALUE && transit != ContactlessStatus.TRANSIT ? checkCdcvm(transaction) : results2);
                break;
            }
            default:
                break;
        }
        return results;
    }

    public CvmRule(int i) {}
}
