/*
 * Writes nothing for any value. Because it reports itself inline, the serializer leaves the field
 * name to it too, so the property vanishes.
 */
package json.serialization;

import flexjson.transformer.AbstractTransformer;

public final class InlineNullTransformer extends AbstractTransformer {
    public InlineNullTransformer() {
    }

    @Override
    public final Boolean isInline() {
        return Boolean.valueOf(true);
    }

    @Override
    public final void transform(Object obj) {
    }

    public InlineNullTransformer(int i) {
    }
}
