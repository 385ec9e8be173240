package json.serialization;

import flexjson.transformer.AbstractTransformer;

import app.util3.ByteArray;

public final class EncodedValueTransformer extends AbstractTransformer {
    public EncodedValueTransformer() {
    }

    @Override
    public final Boolean isInline() {
        return Boolean.valueOf(false);
    }

    /**
     * The value must be a ByteArray, or the cast throws. Its hex form is written quoted.
     */
    @Override
    public final void transform(Object obj) {
        getContext().writeQuoted(((ByteArray) obj).toHex());
    }

    public EncodedValueTransformer(int i) {
    }
}
