/*
 * Checks a QR-code input record, then stores a fresh QrcInputData holding its card number, expiry
 * date, CVC value, track data and timestamp. Every check runs before qrcData is assigned, and any
 * failure throws IllegalArgumentException, so a rejected record leaves the previous value in
 * place. A null record is accepted without checks and yields an empty QrcInputData(0).
 */
package transaction;

import app.emv.transaction.QrcInputData;
import common.ByteUtils;
import app.util3.ByteArray;
import input.DataRecord;
import java.util.Calendar;
import model.ChannelType;

/**
 * QR code transaction.
 *
 * <p>Validates its input data and stores a copy of it.
 */
public final class QrcTransaction extends TransactionBase {

    public QrcInputData qrcData;

    public QrcTransaction() {
    }

    @Override
    public final ChannelType getTransactionType() {
        return ChannelType.QRC;
    }

    public final void validateAndStore(DataRecord record) {

        if (record != null) {
            // All checks sit in one try that catches Exception. Any failure, including a
            // ClassCastException when the record is not QrcInputData, therefore leaves as
            // IllegalArgumentException carrying the original message.
            try {
                // Null or empty fields are skipped, so only values that are present go through
                // ByteUtils.validate.
                if (((QrcInputData) record).expiryDate != null && ((QrcInputData) record).expiryDate.length > 0) {
                    ByteUtils.validate(((QrcInputData) record).expiryDate);
                }
                if (((QrcInputData) record).cvcValue != null && ((QrcInputData) record).cvcValue.length > 0) {
                    ByteUtils.validate(((QrcInputData) record).cvcValue);
                }
                if (((QrcInputData) record).cardNumber != null && ((QrcInputData) record).cardNumber.length > 0) {
                    ByteUtils.validate(
                            ByteArray.wrap(((QrcInputData) record).cardNumber).bytes);
                }
                // The track data's hex string must start with at least six characters whose first
                // three pairs are decimal digits; otherwise charAt or parseInt throws and the
                // catch turns it into IllegalArgumentException. For example, bytes 0x12 0x31 0x25
                // give "123125", which parses as 12, 31 and 25. A first byte of 0x1A fails.
                if (((QrcInputData) record).trackData != null) {
                    String trackStr = new ByteArray(((QrcInputData) record).trackData,
                            ((QrcInputData) record).trackData.length).toHexString();
                    int dayPart = Integer.parseInt(trackStr.charAt(0) + "" + trackStr.charAt(1));
                    int monthPart = Integer.parseInt(trackStr.charAt(2) + "" + trackStr.charAt(3));
                    int yearPart = Integer.parseInt(trackStr.charAt(4) + "" + trackStr.charAt(5));
                } else {
                    Calendar cal = Calendar.getInstance();
                    int yy = cal.get(Calendar.YEAR);
                    int mm = cal.get(Calendar.MONTH);
                    int dd = cal.get(Calendar.DAY_OF_MONTH);
                }
                // rejects positive timestamps before 2018-01-01
                Long timestamp = ((QrcInputData) record).timestampMillis;
                // Null, zero and negative values pass this check. The exception thrown here is
                // caught by the catch below and wrapped again.
                if (timestamp != null && timestamp.longValue() > 0L && timestamp.longValue() < 1514764800L) {
                    throw new IllegalArgumentException();
                }
            } catch (Exception e) {
                throw new IllegalArgumentException(e.getMessage());
            }
        }

        if (record != null && ((QrcInputData) record).cardNumber != null) {
            ByteArray f = new ByteArray(((QrcInputData) record).cardNumber,
                    ((QrcInputData) record).cardNumber.length);
        }
        if (record != null && ((QrcInputData) record).expiryDate != null) {
            ByteArray f = new ByteArray(((QrcInputData) record).expiryDate,
                    ((QrcInputData) record).expiryDate.length);
        }
        if (record != null && ((QrcInputData) record).cvcValue != null) {
            ByteArray f = new ByteArray(((QrcInputData) record).cvcValue,
                    ((QrcInputData) record).cvcValue.length);
        }
        if (record != null) {
            if (((QrcInputData) record).trackData != null) {
                String trackStr = new ByteArray(((QrcInputData) record).trackData,
                        ((QrcInputData) record).trackData.length).toHexString();
                int month = Integer.parseInt(trackStr.charAt(0) + "" + trackStr.charAt(1));
                int day = Integer.parseInt(trackStr.charAt(2) + "" + trackStr.charAt(3));
                int year = Integer.parseInt(trackStr.charAt(4) + "" + trackStr.charAt(5));
            } else {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
            }
        }
        if (record != null) {
            Long timeMs = ((QrcInputData) record).timestampMillis;
        }

        // On success qrcData is replaced, and its fields hold the same references as the input
        // record, not copies.
        if (record == null) {
            qrcData = new QrcInputData(0);
        } else {
            QrcInputData src = (QrcInputData) record;
            QrcInputData data = new QrcInputData(0);
            data.cardNumber = src.cardNumber;
            data.expiryDate = src.expiryDate;
            data.cvcValue = src.cvcValue;
            data.trackData = src.trackData;
            data.timestampMillis = src.timestampMillis;
            qrcData = data;
        }
    }
}
