package app.json;

import flexjson.transformer.AbstractTransformer;

/**
 * Transformer that writes nothing.
 */
public final class EmptyInlineTransformer extends AbstractTransformer {
    /**
     * Does nothing.
     *
     * @param o object
     */
    @Override
    public void transform(final Object o) {
    }

    /**
     * Always returns true.
     *
     * @return Boolean.TRUE
     */
    @Override
    public Boolean isInline() {
        // Because the transformer reports inline and writes nothing, the value adds no text to the
        // output.
        return Boolean.TRUE;
    }
}
