/*
 * Builds an EMV select response. If pre-encoded bytes are set, they are appended as is. Otherwise
 * handle assembles a tag 0x6F record holding an optional tag 0x84 record made from value, then a
 * tag 0xA5 record made from the values of records. Each leaf record is registered with the
 * CardSession along the way. TLV failures during assembly become a contactless transaction error
 * with UNEXPECTED_ERROR.
 */
package card.apdu;

import config.PaymentAppConfig;

import app.util3.ByteArray;
import app.util3.CollectionUtil2;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.NullInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionErrorException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import apdu.command.ResponseApdu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import errorcode.ProfileErrorCode;

import tlv.CardSession;
import tlv.DataRecord;

public final class SelectResponseApdu extends ResponseApdu
{
    public static final ByteArray tagFci = ByteArray.of((byte)0x84);
    public static final ByteArray tagRecords = ByteArray.of((byte)0xA5);
    public static final ByteArray tagAid = ByteArray.of((byte)0x6F);
    /**
     * When non-null, handle appends these bytes directly and ignores value and records entirely.
     */
    public ByteArray encoded;
    /**
     * Optional; when null, no tag 0x84 record is emitted and the 0x6F record holds only the 0xA5
     * record.
     */
    public ByteArray value;
    /**
     * Raw map whose values are used as DataRecord elements; a LinkedHashMap iterates in insertion
     * order, so that order becomes the order inside the 0xA5 record. It must be non-null whenever
     * encoded is null.
     */
    public LinkedHashMap records;

    @Override
    public final void handle(final CardSession session) throws MChipEngineException {
        if (this.encoded == null) {
            try {
                List<DataRecord> tlvList = new ArrayList<>();
                if (this.value != null) {
                    DataRecord tlvFci = new DataRecord(tagFci, this.value);
                    session.register(tlvFci);
                    tlvList.add(tlvFci);
                }

                // The 0xA5 wrapper holds the same collection whose elements are registered one by
                // one below; the wrapper itself is never registered with the session.
                Collection<DataRecord> variousTlvs = this.records.values();
                DataRecord tlvRecords = new DataRecord(tagRecords, variousTlvs);
                Iterator<DataRecord> iterator = variousTlvs.iterator();

                while(iterator.hasNext()) {
                    DataRecord variousTlv = iterator.next();
                    session.register(variousTlv);
                }

                // Order inside 0x6F is the optional 0x84 record first, then the 0xA5 record.
                tlvList.add(tlvRecords);
                this.appendSuccessStatus(new DataRecord(tagAid, tlvList).encode());
            } catch (InvalidLengthException | InvalidInputException | InvalidTagException e) {
                e.printStackTrace();
                MChipEngineException error = new MChipContactlessTransactionErrorException("UNEXPECTED_ERROR");
                error.a = ProfileErrorCode.UNEXPECTED_ERROR;
                throw error;
            }
        } else {
            try {
                this.appendSuccessStatus(this.encoded);
            } catch (NullInputException e) {
                // A NullInputException here is printed and not rethrown, so handle returns
                // normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a fixed label regardless of field contents.
     */
    @Override
    public final String toString() {
        PaymentAppConfig.getCachedConfig();

        if (encoded != null) {
            this.encoded.toHexString();
        }

        if (value != null) {
            this.value.toHexString();
        }

        if (records != null) {
            CollectionUtil2.describe(this.records.values());
        }

        return "SelectResponseApdu";
    }

}
