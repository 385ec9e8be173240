/*
 * Leaves a value out of flexjson output: it is inline and its transform is empty, so neither the
 * name nor the value is written.
 */
package serialization;

import flexjson.transformer.AbstractTransformer;

public final class SkipTransformer extends AbstractTransformer {

    @Override
    public final Boolean isInline() {
        return true;
    }

    @Override
    public final void transform(Object object) { }
}
