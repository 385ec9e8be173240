package card.model;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import java.util.Objects;

import app.apdu2.ApduListener;
import cvm.CommandApduRequest;
import apdu.ByteUtils;
import apdu.ConfigFactory;
import app.util3.ByteArray;

/** Implements the Application Transaction Counter (tag 9F36). */
public final class ApplicationTransactionCounter extends CardDataModel<ByteArray> {

    public static final ByteArray atcTag = new ByteArray(new byte[] {(byte) 0x9F, 0x36}, 2);

    /**
     * Fixed at construction, so later changes to value do not update it.
     */
    public final int counter;


    public ApplicationTransactionCounter(final byte[] data)
            throws InvalidInputException
    {
        value = ByteArray.wrap(data);
        // Any exception from this conversion leaves the object unbuilt.
        counter = (int) ByteUtils.toLong(value.raw);
    }


    public CommandApduRequest toRecord()
            throws InvalidInputException, InvalidLengthException, InvalidTagException
    {
        // The record gets the result of HexBytes.copy, not value itself.
        final ByteArray bytes = ByteArray.copy(value);
        final ByteArray tag = ApplicationTransactionCounter.atcTag;
        return new CommandApduRequest(tag, bytes);
    }


    @Override
    public String toString() {
        // Returns a fixed name and never the counter bytes.
        final ApduListener listener = ConfigFactory.getListener();
        Objects.toString(value);
        listener.getClass();
        return "ApplicationTransactionCounter";
    }
}
