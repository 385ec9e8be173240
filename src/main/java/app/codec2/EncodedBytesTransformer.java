/*
 * Flexjson transformer that writes a byte array as a quoted string, with the encoder picked by the
 * constructor's mode. Mode 0 uses BinaryBuffer's toHex and writes nothing for null; every other
 * mode uses HexBytes' toHexString with no null check. isInline returns false in all modes.
 */
package app.codec2;

import app.hex.HexBytes;
import flexjson.transformer.AbstractTransformer;

import app.codec.BinaryBuffer;

public final class EncodedBytesTransformer extends AbstractTransformer {

    public final int mode;

    public EncodedBytesTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void transform(Object proto) {
        switch (mode) {
            case 0:
                if (proto == null) break;
                byte[] b = (byte[]) proto;
                getContext().writeQuoted(BinaryBuffer.wrap(b).toHex());
                break;
            default:
                byte[] bytes = (byte[]) proto;
                getContext().writeQuoted(HexBytes.fromBytes(bytes).toHexString());
                break;
        }
    }

    @Override
    public final Boolean isInline() {
        switch (mode) {
            case 1:
                return false;
            default:
                return false;
        }
    }
}
