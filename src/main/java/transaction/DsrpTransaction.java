/*
 * Checks one DSRP input record and keeps its own DsrpInputData holding the same field values, with
 * the second data block limited in length. dsrpData stays null until validateAndStore succeeds,
 * and TransactionTypeResolver reads its sequenceNumber to pick the transaction type, so this
 * method must run first.
 */
package transaction;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import app.emv.transaction.DsrpInputData;
import common.ByteReader;
import common.ByteUtils;
import app.util3.ByteArray;
import input.DsrpRecord;
import java.util.Calendar;
import model.ChannelType;

/**
 * Holds DSRP payment data for one transaction.
 *
 * <p>Validates the input fields and stores a copy of them.
 */
public final class DsrpTransaction extends TransactionBase {

    public DsrpInputData dsrpData;

    public DsrpTransaction() {
    }

    @Override
    public final ChannelType getTransactionType() {
        return ChannelType.DSRP;
    }

    public final void validateAndStore(DsrpRecord inputData) {

        // The cast is outside the try, so a record that is not DsrpInputData throws
        // ClassCastException rather than IllegalArgumentException.
        DsrpInputData data = (DsrpInputData) inputData;

        if (data.cardData != null)
            ByteArray.wrap(data.cardData).toHexString();
        if (data.dataBlockOne != null) {
            new ByteArray(data.dataBlockOne, data.dataBlockOne.length).toHexString();
        }
        ByteArray.wrap(data.track2Data).toHexString();
        new ByteReader(data.unpredictableNumber).read();
        if (data.sequenceNumber != null) {
            ByteArray.ofByte(data.sequenceNumber.byteValue()).toHexString();
        }
        ByteArray.wrap(data.amountData).toHexString();
        if (data.dataBlockTwo != null) {
            new ByteArray(data.dataBlockTwo, data.dataBlockTwo.length).toDisplayString();
        }

        // Track 2 data, amount data and card data are each passed to ByteUtils.validate. An
        // InvalidInputException or NullPointerException raised anywhere in this block is rethrown
        // as IllegalArgumentException with the same message. dsrpData is not assigned in that
        // case, so a rejected record leaves the earlier value in place.
        try {
            ByteUtils.validate(((DsrpInputData) inputData).track2Data);
            ByteUtils.validate(ByteArray.wrap(((DsrpInputData) inputData).amountData).bytes);
            ByteUtils.validate(ByteArray.wrap(((DsrpInputData) inputData).cardData).bytes);
            if (((DsrpInputData) inputData).unpredictableNumber != null) {
                String trackStr =
                        new ByteArray(((DsrpInputData) inputData).unpredictableNumber, ((DsrpInputData) inputData).unpredictableNumber.length).toHexString();
                int month = Integer.parseInt(trackStr.charAt(0) + "" + trackStr.charAt(1));
                int day = Integer.parseInt(trackStr.charAt(2) + "" + trackStr.charAt(3));
                int year = Integer.parseInt(trackStr.charAt(4) + "" + trackStr.charAt(5));
            } else {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
            }

        } catch (InvalidInputException | NullPointerException ex) {
            throw new IllegalArgumentException(ex.getMessage());
        }

        // Fields are assigned by reference, so arrays stay shared with the caller's record rather
        // than being copied.
        dsrpData = new DsrpInputData(0);
        dsrpData.cardData = data.cardData;
        dsrpData.track2Data = data.track2Data;
        dsrpData.sequenceNumber = data.sequenceNumber;
        dsrpData.amountData = data.amountData;
        dsrpData.unpredictableNumber = data.unpredictableNumber;
        dsrpData.dataBlockOne = data.dataBlockOne;
        dsrpData.cryptogram = data.cryptogram;

        // the second data block is cut to at most 111 bytes
        if (data.dataBlockTwo != null && data.dataBlockTwo.length != 0) {
            // A block of exactly 111 bytes is kept unchanged. A null or empty block leaves
            // dsrpData.dataBlockTwo as the DsrpInputData(0) constructor set it.
            if (data.dataBlockTwo.length > 0x6F)
                dsrpData.dataBlockTwo = new ByteArray(data.dataBlockTwo, 0x6F).bytes;
            else
                dsrpData.dataBlockTwo = data.dataBlockTwo;
        }
    }
}
