/*
 * Flexjson transformer that serializes a byte array as a quoted string built by BinaryBuffer's
 * toHex. Values other than byte[] fail the cast with a ClassCastException.
 */
package app.codec2;

import app.codec.BinaryBuffer;
import flexjson.transformer.AbstractTransformer;

public final class Base64Transformer extends AbstractTransformer {

    @Override
    public final void transform(Object proto) {
        byte[] bytes = (byte[]) proto;
        getContext().writeQuoted(BinaryBuffer.wrap(bytes).toHex());
    }

    @Override
    public final Boolean isInline() {
        return false;
    }
}
