/*
 * Flexjson transformer writing one boxed Byte as a quoted, upper-cased ByteHexCodec encoding, the
 * same output as ByteCodeTransformer in mode 1.
 */
package app.codec2;

import app.codec.ByteHexCodec;
import flexjson.transformer.AbstractTransformer;

public final class HexByteTransformer extends AbstractTransformer {

    @Override
    public final void transform(Object proto) {
        getContext().writeQuoted(new String(ByteHexCodec.encode(new byte[]{(Byte) proto})).toUpperCase());
    }

    @Override
    public final Boolean isInline() {
        return false;
    }
}
