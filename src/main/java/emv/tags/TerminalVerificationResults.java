/*
 * Five-byte element for tag 95 whose bit (3, 0) is forced to the constructor's flag, both on
 * creation and on every decode.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

public final class TerminalVerificationResults extends DataElement<ByteArray> {
    /**
     * Fixed for the element's lifetime; each decode rewrites the bit from it.
     */
    public final boolean flagSet;

    public TerminalVerificationResults() {
        this(false);
    }

    public TerminalVerificationResults(boolean flagSet) {
        this.flagSet = flagSet;
        try {
            ByteArray h = ByteArray.ofLength(5);
            h.setBit(3, 0, flagSet);
            this.rawData = new ByteArray(h.bytes, h.bytes.length);
            this.value = h;
        } catch (InvalidInputException ignored) { }
    }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        // Writes into the caller's ByteArray before copying, so the caller's data, value and
        // rawData all carry the forced bit; super.decode is not called.
        data.setBit(3, 0, flagSet);
        rawData = ByteArray.copyOf(data);
        value = data;
    }

    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("95"); }
}
