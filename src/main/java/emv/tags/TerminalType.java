package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.HexBytes;

public final class TerminalType extends DataElement<Byte> {
    public TerminalType() {
        try {
            // Null is accepted here and produces the default single zero byte.
            this.decode(null);
        } catch (stopContactlessTransaction ignored) { }
    }

    @Override
    public final HexBytes getTag() { return HexBytes.fromHex("9F35"); }

    @Override
    public final void decode(HexBytes data) throws stopContactlessTransaction {
        // Null or empty input falls back to value 0 with one-byte rawData; otherwise only the
        // first byte is kept.
        if (data == null || data.bytes.length == 0) {
            byte t = (byte) 0;
            rawData = HexBytes.copyOf(HexBytes.ofByte(t));
            this.value = t;
        } else {
            rawData = HexBytes.copyOf(data);
            this.value = data.bytes[0];
        }
    }
}
