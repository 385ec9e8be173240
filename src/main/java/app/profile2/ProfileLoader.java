/*
 * Builds the contactless profile, and the DSRP profile when remote payment data exists, from a
 * ProfileSource that must be a PaymentCallbackHandler. The constructor first derives RecordFlags
 * from the contactless request. It then parses the primary and alternate PaymentProfiles, the EMV
 * records and the issuer data into a ContactlessProfileData. Last, it validates the remote card
 * data into a DsrpProfileData. Each missing or malformed required item throws
 * MChipProfileException with its own ProfileErrorCode, so a loader that is returned holds complete
 * data.
 */
package app.profile2;

import app.binding.amount.PaymentUtils;
import app.emv.EmvCardData;
import app.emv.RecordData;
import app.emv.RequestData;
import app.masterpass.callback.CallbackAdapter;
import app.telemetry.PaymentCallbackHandler;
import app.text.layout.ExceptionLogger;
import app.util3.ByteArray;
import app.wallet.config.WalletConfiguration;

import com.pelvinex.api.implementation.g_2;
import com.pelvinex.api.implementation.h_2;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;

import emv.EmvRecord;
import emv.ProfileSource;

import errorcode.ProfileErrorCode;

import session.AccountMode;
import session.IccData;
import session.IccSession;

import wallet.callback.CommunicationParameters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ProfileLoader {

    /**
     * Capability flags, computed once from the request. scriptProcessingSupported decides whether
     * the DSRP part is built.
     */
    public final RecordFlags recordFlags;
    public final ContactlessProfileData contactlessProfile;
    /**
     * Stays null unless buildRemotePaymentData returned non-null; in that case construction either
     * fills it or throws.
     */
    public DsrpProfileData dsrpProfile;

    public ProfileLoader(ProfileSource source) throws MChipProfileException {
        RecordFlags recordFlags;
        PaymentProfile paymentProfile;
        RequestData requestData;
        // A source of any other type throws ClassCastException here.
        PaymentCallbackHandler pccHandler = (PaymentCallbackHandler) source;
        pccHandler.getClass();
        pccHandler.buildContactlessPaymentData();
        recordFlags = new RecordFlags();

        pccHandler.buildContactlessPaymentData();
        // buildContactlessPaymentData is called several times. The flags come from this result,
        // while the profile below is built from a later call's result, so the two depend on the
        // handler returning the same data each time.
        h_2 validatedRequest = pccHandler.buildContactlessPaymentData();

        recordFlags.issuerAuthSupported = true;
        // The fifth AID byte must equal 3. getAid() must return at least five bytes, or this
        // throws ArrayIndexOutOfBoundsException.
        boolean primaryAidValid = (validatedRequest.a.getAid()[4] == 3);
        recordFlags.cdaSupported = primaryAidValid;

        // The alternate AID counts only if the primary test holds and the alternate data has a
        // 3-byte CIAC decline and a 6-byte CVR mask. For example, a 2-byte CIAC decline makes it
        // false, and no alternate profile is built.
        boolean alternateAidValid = (validatedRequest.a.getAid()[4] == 3) && (validatedRequest.a.getAlternateContactlessPaymentData() != null) && (validatedRequest.a.getAlternateContactlessPaymentData().getCiacDecline() != null) && (validatedRequest.a.getAlternateContactlessPaymentData().getCiacDecline().length == 3) && validatedRequest.a.getAlternateContactlessPaymentData().getCvrMaskAnd() != null && (validatedRequest.a.getAlternateContactlessPaymentData().getCvrMaskAnd().length == 6);
        recordFlags.offlinePinSupported = alternateAidValid;

        // Magstripe support needs pinIvCvc3Track2 and the CIAC decline on PPMS to be exactly 2
        // bytes each.
        boolean magstripeValid = (validatedRequest.a.getPinIvCvc3Track2() != null) && (validatedRequest.a.getPinIvCvc3Track2().length == 2) && (validatedRequest.a.getCiacDeclineOnPpms() != null) && (validatedRequest.a.getCiacDeclineOnPpms().length == 2);
        recordFlags.dynamicDataSupported = magstripeValid;

        recordFlags.fieldsMasked = validatedRequest.b;

        // The mere presence of remote payment data turns on scriptProcessingSupported, which later
        // demands a complete DSRP profile.
        if (pccHandler.buildRemotePaymentData() != null) {
            recordFlags.scriptProcessingSupported = true;
        }

        ((WalletConfiguration) (((app.wallet.callback.CallbackAdapter) pccHandler.owner).delegate)).keyStore.getClass();
        this.recordFlags = recordFlags;

        ContactlessProfileData cProfileData = new ContactlessProfileData(new CallbackAdapter(pccHandler));
        h_2 contactlessProfRequest123 = pccHandler.buildContactlessPaymentData();
        // A null or empty PPSE FCI skips everything below and throws ERROR_MISSING_PPSE_FCI from
        // the final else.
        if ((contactlessProfRequest123.a.getPpseFci() != null) && (contactlessProfRequest123.a.getPpseFci().length > 0)) {
            cProfileData.ppseFci = ByteArray.wrap(contactlessProfRequest123.a.getPpseFci());

            // list is passed to both PaymentProfiles as their additional records and is still
            // empty when they are built. records is one list shared by every parseRecord call.
            ArrayList list = new ArrayList();
            ArrayList records = new ArrayList();

            paymentProfile = new PaymentProfile(contactlessProfRequest123.a.getPaymentFci(), contactlessProfRequest123.a.getGpoResponse(), contactlessProfRequest123.a.getCvrMaskAnd(), contactlessProfRequest123.a.getAid(), contactlessProfRequest123.a.getCiacDecline(), contactlessProfRequest123.a.getCiacDeclineOnPpms(), list);
            cProfileData.primaryProfile = paymentProfile;

            // The alternate profile is built with an empty, non-null CIAC decline on PPMS array.
            if (alternateAidValid) {
                requestData = contactlessProfRequest123.a;
                byte[] paymentFci2 = requestData.getAlternateContactlessPaymentData().getPaymentFci();
                byte[] gpoResponse2 = requestData.getAlternateContactlessPaymentData().getGpoResponse();
                byte[] cvrMaskAnd2 = requestData.getAlternateContactlessPaymentData().getCvrMaskAnd();
                byte[] aid2 = requestData.getAlternateContactlessPaymentData().getAid();
                byte[] ciacDecline2 = requestData.getAlternateContactlessPaymentData().getCiacDecline();

                byte[] ciacDeclineOnPpms2 = new byte[0];

                cProfileData.alternateProfile = new PaymentProfile(paymentFci2, gpoResponse2, cvrMaskAnd2, aid2, ciacDecline2, ciacDeclineOnPpms2, list);
            } else {
                // alternateAidValid already implies primaryAidValid, so this error fires only when
                // the fifth AID byte is not 3 and the magstripe lengths also fail. A non-3 AID
                // with both magstripe items 2 bytes long still passes.
                if (!primaryAidValid && !magstripeValid) {
                    cProfileData.engineContext.log("No alternate AID and Primary AID or Magstripe are invalid");
                    MChipProfileException exception = new MChipProfileException("ERROR_PROFILE_DOES_NOT_SUPPORT_CONTACTLESS_TRANSACTIONS");
                    exception.a = ProfileErrorCode.ERROR_PROFILE_DOES_NOT_SUPPORT_CONTACTLESS_TRANSACTIONS;
                    throw exception;
                }
            }
            cProfileData.records = new LinkedHashMap();

            List<EmvRecord> recordAdapterList = new ArrayList<>();
            for (RecordData recordData : contactlessProfRequest123.a.getRecords()) {
                recordAdapterList.add(new g_2(recordData));
            }
            for (EmvRecord emvRecord : recordAdapterList) {
                MChipRecord mcr = new MChipRecord();
                mcr.lock = PaymentUtils.getCachedConfig();
                // Only record 1 of SFI 1 is flagged to expect additional data.
                if ((emvRecord.getRecordNumber() == 1) && (emvRecord.getSfi() == 1)) {
                    mcr.expectAdditional = true;
                }
                // For example, record 2 in SFI 1 gives 2 * 256 + 1 = 513. A later record with the
                // same number and SFI overwrites the earlier entry, which keeps its original
                // position in the map.
                Integer key = (emvRecord.getRecordNumber() * 256) + emvRecord.getSfi();

                try {
                    emvRecord.getRecordNumber();
                    emvRecord.getSfi();

                    mcr.lock.getClass();
                    mcr.parseRecord(cProfileData, emvRecord.getRecordValue(), records);
                } catch (InvalidLengthException | InvalidTagException | InvalidInputException parseError) {
                    parseError.printStackTrace();
                    String message = parseError.getMessage();
                    throw new MChipProfileException(ProfileErrorCode.ERROR_MISSING_RECORD_DATA, message);
                }

                cProfileData.records.put(key, mcr);
            }

            if ((contactlessProfRequest123.a.getIssuerApplicationData() != null)) {
                cProfileData.profileTag = ByteArray.wrap(contactlessProfRequest123.a.getIssuerApplicationData());

                // Issuer application data shorter than 18 bytes is rejected; the DSRP copy below
                // has the same limit.
                if (cProfileData.profileTag.bytes.length >= 18) {
                    if ((contactlessProfRequest123.a.getCdol1RelatedDataLength() != null)) {
                        byte[] cdolBytes = contactlessProfRequest123.a.getCdol1RelatedDataLength();
                        String cdolHex = ByteArray.wrap(cdolBytes).toHex();
                        // An empty array gives empty hex text, which is replaced by 00 so the
                        // length parses as 0.
                        if (cdolHex.isEmpty()) {
                            cdolHex = "00";
                        }
                        // The bytes are read as one big-endian hex number, so {0x2D} gives 45 and
                        // {0x01, 0x00} gives 256. More than four bytes, or four with the top bit
                        // set, overflow int and throw NumberFormatException.
                        cProfileData.cdol1RelatedDataLength = Integer.parseInt(cdolHex, 16);

                        if ((contactlessProfRequest123.a.getPinIvCvc3Track2() != null)) {
                            ByteArray.wrap(contactlessProfRequest123.a.getPinIvCvc3Track2());

                            AccountMode acc = contactlessProfRequest123.c;

                            cProfileData.accountMode = acc;
                            cProfileData.profileMode = contactlessProfRequest123.d;

                            // contactlessProfile is set before the DSRP checks. If those checks
                            // throw, the constructor still fails and the loader is never returned.
                            this.contactlessProfile = cProfileData;

                            // DSRP data is validated only when remote payment data was present
                            // when the flags were set. buildRemotePaymentData is called again
                            // below and must still return non-null.
                            if (this.recordFlags.scriptProcessingSupported) {
                                CallbackAdapter ca2From3 = new CallbackAdapter(pccHandler);
                                DsrpProfileData dsrpProfileData = new DsrpProfileData(ca2From3);

                                CommunicationParameters communicationParms = pccHandler.buildRemotePaymentData();
                                // emvCardData must be an EmvCardData, or this cast throws
                                // ClassCastException.
                                EmvCardData emvCardData = (EmvCardData) communicationParms.emvCardData;

                                if ((emvCardData.getIssuerApplicationData() != null)) {
                                    dsrpProfileData.profileTag = ByteArray.wrap(emvCardData.getIssuerApplicationData());
                                    if (dsrpProfileData.profileTag.bytes.length >= 18) {
                                        // Missing or empty expiry bytes fail here. Lengths other
                                        // than 2 or 3 fail just below with the same code, and that
                                        // message shows the bytes.
                                        if ((emvCardData.getApplicationExpiryDate() == null) || (emvCardData.getApplicationExpiryDate().length <= 0)) {
                                            MChipProfileException exception = new MChipProfileException("ERROR_MISSING_EXPIRATION_DATE");
                                            exception.a = ProfileErrorCode.ERROR_MISSING_EXPIRATION_DATE;
                                            throw exception;
                                        }
                                        Object expiryTag = ExpirationDate.EMPTY;
                                        byte[] expiryBytes = emvCardData.getApplicationExpiryDate();
                                        ExpirationDate expirationDate2 = new ExpirationDate();

                                        expirationDate2.data = expiryBytes;
                                        if (expiryBytes == null || !(expiryBytes.length == 2 || expiryBytes.length == 3)) {
                                            String msg = expiryBytes != null ? "" + new ByteArray(expiryBytes, expiryBytes.length) : "null";
                                            String prefix = "Invalid Expiration Date in DSRP profile data: ";

                                            msg = ExceptionLogger.format(prefix, msg);

                                            throw new MChipProfileException(ProfileErrorCode.ERROR_MISSING_EXPIRATION_DATE, msg);
                                        }
                                        dsrpProfileData.expirationDate = expirationDate2;
                                        if ((emvCardData.getTrack2Equivalent() != null)) {
                                            dsrpProfileData.track2Equivalent = ByteArray.wrap(emvCardData.getTrack2Equivalent());
                                            if ((emvCardData.getAip() != null)) {
                                                dsrpProfileData.aip = ByteArray.wrap(emvCardData.getAip());
                                                // The PAN sequence number must be present with a
                                                // first byte no greater than 9. The comparison is on
                                                // a signed byte, so bytes 0x80 to 0xFF read as
                                                // negative and pass, and an empty array throws on
                                                // indexing.
                                                if ((emvCardData.getPanSequenceNumber() != null) && (emvCardData.getPanSequenceNumber()[0] <= 9)) {
                                                    dsrpProfileData.panSequenceNumber = ByteArray.wrap(emvCardData.getPanSequenceNumber());
                                                    if ((emvCardData.getCvrMaskAnd() != null)) {
                                                        dsrpProfileData.cvrMaskAnd = ByteArray.wrap(emvCardData.getCvrMaskAnd());
                                                        // The CIAC decline is optional; when it is absent
                                                        // the field stays null.
                                                        if ((emvCardData.getCiacDecline() != null)) {
                                                            dsrpProfileData.ciacDecline = ByteArray.wrap(emvCardData.getCiacDecline());
                                                        }

                                                        // These three casts throw ClassCastException if the
                                                        // remote payment data holds other types.
                                                        dsrpProfileData.accountMode = (AccountMode) communicationParms.accountMode;
                                                        dsrpProfileData.profileMode = (IccSession) communicationParms.session;
                                                        dsrpProfileData.iccData = (IccData) communicationParms.iccData;

                                                        // Reached only after every required DSRP item has
                                                        // passed, so dsrpProfile is never left partly
                                                        // filled.
                                                        this.dsrpProfile = dsrpProfileData;
                                                    } else {
                                                        MChipProfileException exception = new MChipProfileException("ERROR_MISSING_CVR_MASK_IN_PROFILE");
                                                        exception.a = ProfileErrorCode.ERROR_MISSING_CVR_MASK_IN_PROFILE;
                                                        throw exception;
                                                    }
                                                } else {
                                                    MChipProfileException exception = new MChipProfileException("ERROR_MISSING_PAN_SEQUENCE_NUMBER");
                                                    exception.a = ProfileErrorCode.ERROR_MISSING_PAN_SEQUENCE_NUMBER;
                                                    throw exception;
                                                }
                                            } else {
                                                MChipProfileException exception = new MChipProfileException("ERROR_MISSING_AIP");
                                                exception.a = ProfileErrorCode.ERROR_MISSING_AIP;
                                                throw exception;
                                            }
                                        } else {
                                            MChipProfileException exception = new MChipProfileException("ERROR_MISSING_TRACK2_EQUIVALENT_DATA");
                                            exception.a = ProfileErrorCode.ERROR_MISSING_TRACK2_EQUIVALENT_DATA;
                                            throw exception;
                                        }
                                    } else {
                                        // This and the other nested else branches each report the
                                        // first missing or invalid DSRP item, in the order the
                                        // checks above run.
                                        MChipProfileException exception = new MChipProfileException("ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT");
                                        exception.a = ProfileErrorCode.ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT;
                                        throw exception;
                                    }
                                } else {
                                    MChipProfileException exception = new MChipProfileException("ERROR_MISSING_ISSUER_APPLICATION_DATA");
                                    exception.a = ProfileErrorCode.ERROR_MISSING_ISSUER_APPLICATION_DATA;
                                    throw exception;
                                }
                            }
                        } else {
                            MChipProfileException exception = new MChipProfileException("ERROR_MISSING_PIN_IV_CVC3_TRACK2");
                            exception.a = ProfileErrorCode.ERROR_MISSING_PIN_IV_CVC3_TRACK2;
                            throw exception;
                        }
                    } else {
                        MChipProfileException exception = new MChipProfileException("ERROR_MISSING_CDOL1_RELATED_LENGTH");
                        exception.a = ProfileErrorCode.ERROR_MISSING_CDOL1_RELATED_LENGTH;
                        throw exception;
                    }
                } else {
                    // The contactless checks fail in nesting order: missing or short issuer data
                    // first, then a missing CDOL1 length, then a missing pinIvCvc3Track2.
                    MChipProfileException exception = new MChipProfileException("ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT");
                    exception.a = ProfileErrorCode.ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT;
                    throw exception;
                }
            } else {
                MChipProfileException exception = new MChipProfileException("ERROR_MISSING_ISSUER_APPLICATION_DATA");
                exception.a = ProfileErrorCode.ERROR_MISSING_ISSUER_APPLICATION_DATA;
                throw exception;
            }

        } else {
            MChipProfileException exception = new MChipProfileException("ERROR_MISSING_PPSE_FCI");
            exception.a = ProfileErrorCode.ERROR_MISSING_PPSE_FCI;
            throw exception;
        }
    }
}
