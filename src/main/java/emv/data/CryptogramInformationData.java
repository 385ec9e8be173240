/*
 * Holds the one-byte Cryptogram Information Data and encodes it as a bare one-byte array or as a
 * TLV record under tag 9F27.
 */
package emv.data;

import app.util3.ByteArray;

import app.util3.Wipeable;

import tlv.DataRecord;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;

public final class CryptogramInformationData extends TypedEmvValue<Byte> implements Wipeable {

    public static final ByteArray cidTag = new ByteArray(new byte[]{(byte) 0x9F, 39}, 2);

    @Override
    public final void wipe() {
        // Sets the value to zero, not null, so both encoders still work afterward and emit 00.
        this.value = (byte) 0;
    }

    public final ByteArray encodeValue() {
        // The value must be set first: unboxing a null Byte throws NullPointerException.
        return ByteArray.ofByte(this.value.byteValue());
    }

    public final DataRecord buildTlv() throws InvalidInputException, InvalidLengthException, InvalidTagException {
        ByteArray encoded = ByteArray.ofByte(this.value.byteValue());
        return new DataRecord(cidTag, encoded);
    }
}
