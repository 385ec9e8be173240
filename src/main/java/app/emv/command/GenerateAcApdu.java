/*
 * Builds the Generate AC response for a card session. Callers fill the public fields first. handle
 * then wraps them as TLV records inside the response template and appends the encoded packet with
 * a success status. useSignedData picks whether the signed dynamic data or the application
 * cryptogram goes into the response, and the issuer application data record is optional. Encoding
 * failures surface as MChipContactlessTransactionErrorException.
 */
package app.emv.command;

import apdu.command.ResponseApdu;

import app.security.CipherSpec;
import app.util3.ByteArray;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionErrorException;

import emv.data.ApplicationTransactionCounter;
import emv.data.CryptogramInformationData;
import emv.data.StatusFlagsValue;
import emv.data.TypedEmvValue;

import errorcode.ProfileErrorCode;

import java.util.ArrayList;

import logging.Logger;

import tlv.CardSession;
import tlv.DataRecord;

public final class GenerateAcApdu extends ResponseApdu {
    /**
     * Outer tag that wraps all records of the response.
     */
    public static final ByteArray responseTemplateTag = ByteArray.of((byte) 0x77);
    /**
     * Used only when useSignedData is true.
     */
    public static final ByteArray signedDynamicDataTag = new ByteArray(new byte[] {(byte)0x9F, (byte)0x4B}, 2);
    /**
     * Used only when useSignedData is false.
     */
    public static final ByteArray appCryptogramTag = new ByteArray(new byte[] {(byte)0x9F, (byte)0x26}, 2);
    public CryptogramInformationData transactionData;
    public ApplicationTransactionCounter cryptogramData;
    public ByteArray signedDynamicData;
    public ByteArray applicationCryptogram;
    public CipherSpec applicationTransactionCounter;
    public StatusFlagsValue issuerApplicationData;
    /**
     * Defaults to false, so the application cryptogram is sent unless a caller sets this.
     */
    public boolean useSignedData = false;

    @Override
    public final void handle(final CardSession cardSession) throws MChipContactlessTransactionErrorException {
        try {
            // Record order is fixed: transactionData, then cryptogramData, then the signed data or
            // the cryptogram, then applicationTransactionCounter, then the optional
            // issuerApplicationData.
            final ArrayList<DataRecord> generateAcResponseRecords = new ArrayList<>();
            // transactionData, cryptogramData and applicationTransactionCounter are read without
            // null checks, so all three must be set before handle.
            generateAcResponseRecords.add(this.transactionData.buildTlv());
            final ApplicationTransactionCounter pair = this.cryptogramData;
            final ByteArray pairByteArray = ByteArray.copyOf((ByteArray) pair.value);
            // Encoded under ApplicationTransactionCounter.TAG, the tag that belongs to this
            // field's declared type.
            final DataRecord pairAsDataRecord = new DataRecord(
                    ApplicationTransactionCounter.TAG,
                    pairByteArray);
            generateAcResponseRecords.add(pairAsDataRecord);
            // Exactly one of the two records is added, and the field left out is not read.
            if (this.useSignedData) {
                generateAcResponseRecords.add(new DataRecord(signedDynamicDataTag, signedDynamicData));
            } else {
                DataRecord applicationCryptogramDataRecord = new DataRecord(appCryptogramTag, applicationCryptogram);
                generateAcResponseRecords.add(applicationCryptogramDataRecord);
            }
            // Encoded under CipherSpec.CIPHER_KEY, the key taken from this field's declared type.
            final TypedEmvValue appTransactionCounter = this.applicationTransactionCounter;
            ByteArray appTransactionCounterByteArray = ByteArray.copyOf((ByteArray) appTransactionCounter.value);
            DataRecord appTransactionCounterDataRecord =
                    new DataRecord(
                            CipherSpec.CIPHER_KEY,
                            appTransactionCounterByteArray);
            generateAcResponseRecords.add(appTransactionCounterDataRecord);
            final StatusFlagsValue statusFlagsValue = this.issuerApplicationData;
            // A null issuerApplicationData leaves its record out, and the other records are
            // unaffected.
            if (statusFlagsValue != null) {
                final ByteArray statusFlagsValueByteArray = ByteArray.copyOf((ByteArray) statusFlagsValue.value);

                generateAcResponseRecords.add(
                        new DataRecord(StatusFlagsValue.TAG,
                                statusFlagsValueByteArray));
            }
            // The whole list becomes the body of one outer record, and its encoded bytes follow as
            // the response data with a success status.
            final DataRecord generateAcResponsePacket = new DataRecord(responseTemplateTag, generateAcResponseRecords);
            appendSuccessStatus(generateAcResponsePacket.encode());
        } catch (final InvalidTagException |
                       InvalidInputException |
                       InvalidLengthException invalidData) {
            // All three encoding exceptions map to the same UNEXPECTED_ERROR exception after the
            // stack trace is printed.
            invalidData.printStackTrace();
            final ProfileErrorCode errorCode = ProfileErrorCode.UNEXPECTED_ERROR;
            final MChipContactlessTransactionErrorException error =
                    new MChipContactlessTransactionErrorException("UNEXPECTED_ERROR");
            error.a = errorCode;
            throw error;
        }
    }
    @Override
    public final String toString() {
        // The field values are rendered but do not appear in the returned text.
        Logger.getInstance();
        // Null checks let toString run on a partly filled instance, unlike handle.
        final CryptogramInformationData curTransactionData = this.transactionData;
        if (curTransactionData != null) {
            curTransactionData.encodeValue().toDebugString();
        }
        final ApplicationTransactionCounter curCryptogramData = this.cryptogramData;
        if (curCryptogramData != null ) {
            ((ByteArray) curCryptogramData.value).toHexString();
        }
        if (signedDynamicData != null) {
            signedDynamicData.toHexString();
        }
        if (applicationCryptogram != null) {
            applicationCryptogram.toHexString();
        }
        final TypedEmvValue curApplicationTransactionCounter = applicationTransactionCounter;
        if (curApplicationTransactionCounter != null) {
            ((ByteArray) curApplicationTransactionCounter.value).toHexString();
        }
        final TypedEmvValue curIssuerApplicationData = issuerApplicationData;
        if (curIssuerApplicationData != null) {
            ((ByteArray) curIssuerApplicationData.value).toDebugString();
        }
        return "GenerateACResponseApdu";
    }

}
