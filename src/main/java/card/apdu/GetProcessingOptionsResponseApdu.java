/*
 * Builds an EMV response message template (tag 0x77). The handle method registers each data
 * element with the CardSession, collects them in a fixed order and wraps them in one constructed
 * record under that tag. The elements are four fields of a GpoResponseProfile plus five extra
 * DataRecord fields. It then hands the encoding to appendSuccessStatus. Any of the three TLV
 * exceptions becomes a contactless transaction error carrying ProfileErrorCode.UNEXPECTED_ERROR.
 */
package card.apdu;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionErrorException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import apdu.command.ResponseApdu;

import app.profile2.GpoResponseProfile;

import app.util3.ByteArray;

import java.util.ArrayList;
import java.util.List;

import errorcode.ProfileErrorCode;

import tlv.CardSession;
import tlv.DataRecord;

public final class GetProcessingOptionsResponseApdu extends ResponseApdu
{
    /**
     * Tag of the outer constructed record that holds every element built in handle.
     */
    public static final ByteArray tag = ByteArray.of((byte) 0x77);
    /**
     * Supplies the application interchange profile, track 2 equivalent, PAN sequence number and
     * form factor indicator; it must be set before handle runs, or the first field access throws
     * NullPointerException.
     */
    public GpoResponseProfile commandData;
    /**
     * The five extra records go after the PAN sequence number and before the form factor
     * indicator.
     */
    public DataRecord firstTlv;
    public DataRecord secondTlv;
    public DataRecord thirdTlv;
    public DataRecord fourthTlv;
    public DataRecord fifthTlv;

    @Override
    public final void handle(final CardSession session) throws MChipEngineException {
        try {
            // Each record is registered with the session first and then appended, so the session
            // sees exactly the records placed in the template.
            final List<DataRecord> tlvList = new ArrayList<DataRecord>();

            session.register(commandData.applicationInterchangeProfile);
            tlvList.add(commandData.applicationInterchangeProfile);

            session.register(commandData.track2Equivalent);
            tlvList.add(commandData.track2Equivalent);

            session.register(commandData.panSequenceNumber);
            tlvList.add(commandData.panSequenceNumber);

            // The extra records are taken out of their numbering order: fourth, third, fifth,
            // first, second; moving these pairs changes the order of the list handed to the outer
            // record.
            session.register(fourthTlv);
            tlvList.add(fourthTlv);

            session.register(thirdTlv);
            tlvList.add(thirdTlv);

            session.register(fifthTlv);
            tlvList.add(fifthTlv);

            session.register(firstTlv);
            tlvList.add(firstTlv);

            session.register(secondTlv);
            tlvList.add(secondTlv);

            // Add Form Factor Indicator
            session.register(commandData.formFactorIndicator);
            tlvList.add(commandData.formFactorIndicator);

            // The three handlers below cover these exceptions wherever they arise in the try
            // block, whether from record construction or encoding.
            appendSuccessStatus(new DataRecord(tag, tlvList).encode());
        } catch (InvalidTagException e) {
            e.printStackTrace();
            // Each handler prints the stack trace and rethrows one error type with
            // UNEXPECTED_ERROR set on field a, so callers cannot tell which TLV failure occurred.
            MChipEngineException error = new MChipContactlessTransactionErrorException("UNEXPECTED_ERROR");
            error.a = ProfileErrorCode.UNEXPECTED_ERROR;
            throw error;
        } catch (InvalidInputException e) {
            e.printStackTrace();
            MChipEngineException error = new MChipContactlessTransactionErrorException("UNEXPECTED_ERROR");
            error.a = ProfileErrorCode.UNEXPECTED_ERROR;
            throw error;
        } catch (InvalidLengthException e) {
            e.printStackTrace();
            MChipEngineException error = new MChipContactlessTransactionErrorException("UNEXPECTED_ERROR");
            error.a = ProfileErrorCode.UNEXPECTED_ERROR;
            throw error;
        }

    }

    @Override
    public final String toString()
    {
        // Returns a fixed label that includes no field contents.
        return "GetVisaProcessingOptionsResponseApdu";
    }
}
