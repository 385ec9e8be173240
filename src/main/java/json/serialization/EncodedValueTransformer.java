package json.serialization;

import flexjson.transformer.AbstractTransformer;

import codec.ByteStringCodec;

public final class EncodedValueTransformer extends AbstractTransformer {
    public EncodedValueTransformer() {
    }

    @Override
    public final Boolean isInline() {
        return Boolean.valueOf(false);
    }

    /**
     * The value must be a ByteStringCodec, or the cast throws. Its encoded form is written quoted.
     */
    @Override
    public final void transform(Object obj) {
        getContext().writeQuoted(((ByteStringCodec) obj).encode());
    }

    public EncodedValueTransformer(int i) {
    }
}
