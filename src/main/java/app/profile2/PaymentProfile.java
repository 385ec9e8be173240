/*
 * Parses and validates one payment application's profile from raw bytes. The payment FCI is read
 * as TLV, and the children of its profile data go into a PaymentFciData. The GPO response is
 * handed to GpoResponseProfile. The CVR mask and AID are required, while the CIAC decline is
 * optional. Any failure ends construction with an MChipProfileException, so an instance that is
 * returned has every final field set.
 */
package app.profile2;

import app.binding.amount.PaymentUtils;
import app.util3.ByteArray;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;

import errorcode.ProfileErrorCode;

import tlv.DataRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class PaymentProfile {
    public final PaymentFciData paymentFci;
    public final GpoResponseProfile gpoResponse;
    public final ByteArray cvrMaskAnd;
    public final ByteArray aid;
    public ByteArray ciacDecline;

    /**
     * Checks run in a fixed order, so the first problem found decides the error: FCI tag, then
     * profile data tag, then GPO response parsing, then CVR mask, then AID.
     */
    public PaymentProfile(byte[] paymentFciBytes, byte[] gpoResponseBytes, byte[] cvrMaskAndBytes, byte[] aidBytes, byte[] ciacDeclineBytes, byte[] ciacDeclineOnPpmsBytes, ArrayList additionalRecords) throws MChipProfileException {
        try {
            PaymentFciData paymentFciData = new PaymentFciData();
            paymentFciData.settings = PaymentUtils.getCachedConfig();
            DataRecord fciRecord = DataRecord.parse(0, paymentFciBytes);
            ProfileErrorCode errorCode = ProfileErrorCode.ERROR_MISSING_PAYMENT_FCI_IN_PROFILE;
            // The outer record must carry the payment FCI tag. Any other first tag is rejected
            // with ERROR_MISSING_PAYMENT_FCI_IN_PROFILE, naming both tags in the message.
            if (!Arrays.equals(fciRecord.tag.bytes, PaymentFciData.PAYMENT_FCI_TAG.bytes)) {
                StringBuilder buf1 = new StringBuilder("First tag in Payment Fci is not ");
                buf1.append(PaymentFciData.PAYMENT_FCI_TAG);
                buf1.append(", but ");
                buf1.append(fciRecord.tag);
                throw new MChipProfileException(errorCode, buf1.toString());
            }
            // These are the template's child records, looked up by tag. Only the optional data tag
            // and the profile data tag are read from them.
            LinkedHashMap LinkedHashMap = DataRecord.parseChildren(fciRecord.value);
            if (LinkedHashMap.containsKey(PaymentFciData.OPTIONAL_TAG)) {
                paymentFciData.optionalData = ((DataRecord) LinkedHashMap.get(PaymentFciData.OPTIONAL_TAG)).value;
            } else {
                paymentFciData.settings.getClass();
            }
            // The profile data tag is mandatory. Without it, control falls to the throw after this
            // block, which reuses the missing payment FCI code.
            if (LinkedHashMap.containsKey(PaymentFciData.PROFILE_DATA_TAG)) {
                paymentFciData.dataMap = DataRecord.parseChildren(((DataRecord) LinkedHashMap.get(PaymentFciData.PROFILE_DATA_TAG)).value);
                paymentFciData.loadAdditional(additionalRecords);
                this.paymentFci = paymentFciData;
                this.gpoResponse = new GpoResponseProfile(gpoResponseBytes);
                // Fields are assigned before these checks, but a throw here aborts the
                // constructor, so no partly built profile is returned.
                if (cvrMaskAndBytes == null) {
                    MChipProfileException exception0 = new MChipProfileException("ERROR_MISSING_CVR_MASK_IN_PROFILE");
                    exception0.a = ProfileErrorCode.ERROR_MISSING_CVR_MASK_IN_PROFILE;
                    throw exception0;
                }
                if (aidBytes == null) {
                    MChipProfileException exception1 = new MChipProfileException("ERROR_MISSING_AID_IN_PROFILE");
                    exception1.a = ProfileErrorCode.ERROR_MISSING_AID_IN_PROFILE;
                    throw exception1;
                }
                this.cvrMaskAnd = new ByteArray(cvrMaskAndBytes, cvrMaskAndBytes.length);
                this.aid = new ByteArray(aidBytes, aidBytes.length);
                // ciacDecline is not final and stays null when no bytes are given, so readers must
                // allow for null.
                if (ciacDeclineBytes != null) {
                    this.ciacDecline = new ByteArray(ciacDeclineBytes, ciacDeclineBytes.length);
                }
                if (ciacDeclineOnPpmsBytes != null) {
                    new ByteArray(ciacDeclineOnPpmsBytes, ciacDeclineOnPpmsBytes.length);
                }
                // Java's definite-assignment rule for final fields depends on this shape. The only
                // normal exit is here, after all four final fields are set, and every other path
                // throws.
                return;
            }
            throw new MChipProfileException(errorCode, "Missing tag " + PaymentFciData.PROFILE_DATA_TAG + " in profile Payment Fci data");
        } catch (InvalidLengthException | InvalidTagException | InvalidInputException e) {
            e.printStackTrace();
            MChipProfileException exception = new MChipProfileException("ERROR_PROFILE_HAS_INVALID_FCI_DATA");
            exception.a = ProfileErrorCode.ERROR_PROFILE_HAS_INVALID_FCI_DATA;
            throw exception;
        }
    }
}
