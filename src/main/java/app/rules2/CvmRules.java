/*
 * Decides which CVM consent reasons apply to a transaction. It first refreshes cvmStatus.verified
 * from the CD-CVM delegate, then updates a counter tracker kept in static fields of CvmStatus and
 * so shared across transactions, and finally branches on the ordinal of the active profile's
 * cvmModel: ordinals 0 and 1 check CD-CVM state, ordinal 2 checks POI authentication, and other
 * ordinals add nothing.
 */
package app.rules2;

import model.ChannelType;
import types.ConsentReason;
import types.PoiAuthentication;
import types.TransactionRange;

import apdu.ApduHandler;

import cdcvm.CdCvmStatus;
import cvm.CvmStatus;
import app.payment.kernel.TransactionBase;
import profile.CardProfile;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import mchip.apdu.MChipResponseParser;

import java.util.ArrayList;

public final class CvmRules extends MChipResponseParser {
    @Override
    public final ArrayList parse(TransactionBase runtimeData) throws MChipEngineException {
        ArrayList cvmConsentReasons = new ArrayList<>();
        CvmStatus cvmStatus = runtimeData.cvmStatus;
        CardProfile cardProfile = runtimeData.cardProfile;
        // CvmAccessRules reads this same flag, so it sees the refreshed value only if this rule
        // runs before it.
        cvmStatus.verified = ((CdCvmStatus) ((ApduHandler) cvmStatus.handler).delegate).isVerified();
        ApduHandler handler = (ApduHandler) cvmStatus.handler;
        // the tracker is reset when the counter drops or is seen for the first time
        boolean counterReset;
        if (((CdCvmStatus) handler.delegate).hasCounter()) {
            int counter = ((CdCvmStatus) handler.delegate).getCounter();
            // Example: lastCounter 5 with counter 3 resets the tracker, as does lastCounter -1. A
            // negative counter never resets but is still stored, so the next non-negative counter
            // triggers a reset.
            if (counter >= 0) {
                int lastCounter = CvmStatus.lastCounter;
                counterReset = counter < lastCounter || lastCounter < 0;
            } else {
                counterReset = false;
            }
            CvmStatus.lastCounter = counter;
        } else {
            counterReset = false;
        }
        if (counterReset) {
            CvmStatus.tracker.count = 0;
        }
        int cvmModel = (runtimeData.getKernelType() == ChannelType.CONTACTLESS
                ? cardProfile.contactlessProfile.cvmModel
                : cardProfile.dsrpProfile.cvmModel).ordinal();
        ConsentReason insufficientCdCvm = ConsentReason.INSUFFICIENT_CD_CVM;
        ConsentReason missingCdCvm = ConsentReason.MISSING_CD_CVM;
        switch (cvmModel) {
            case 0:
            case 1: {
                ArrayList cdCvmReasons = new ArrayList<>();
                CvmStatus currentStatus = runtimeData.cvmStatus;
                // An unverified CVM adds only MISSING_CD_CVM; sufficiency for the range is tested
                // only after verification succeeded.
                if (!currentStatus.verified) {
                    cdCvmReasons.add(missingCdCvm);
                } else if (!currentStatus.isSufficientFor(runtimeData.getTransactionRange())) {
                    cdCvmReasons.add(insufficientCdCvm);
                }
                cvmConsentReasons.addAll(cdCvmReasons);
                break;
            }
            case 2: {
                ArrayList poiReasons = new ArrayList<>();
                // Only the high-value range combined with no POI authentication raises a reason.
                if (runtimeData.getTransactionRange() == TransactionRange.HIGH_VALUE_RANGE
                        && runtimeData.kernelContext.getPoiAuthentication() == PoiAuthentication.NONE) {
                    poiReasons.add(ConsentReason.INSUFFICIENT_POI_AUTHENTICATION);
                }
                cvmConsentReasons.addAll(poiReasons);
                break;
            }
            default:
                break;
        }
        return cvmConsentReasons;
    }
}
