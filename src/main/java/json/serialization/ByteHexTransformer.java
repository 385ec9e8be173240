/*
 * Writes a single Byte as a quoted, two-character uppercase hex string, so 10 is written as "0A";
 * because it is not inline, the serializer writes the field name.
 */
package json.serialization;

import flexjson.transformer.AbstractTransformer;

import java.util.Locale;

import transactiontype.Base16Codec;

public final class ByteHexTransformer extends AbstractTransformer {
    public ByteHexTransformer() {
    }

    @Override
    public final Boolean isInline() {
        return Boolean.valueOf(false);
    }

    @Override
    public final void transform(Object obj) {
        getContext().writeQuoted(Base16Codec.encode(new byte[]{((Byte) obj).byteValue()}).toUpperCase(Locale.ENGLISH));
    }

    public ByteHexTransformer(int i) {
    }
}
