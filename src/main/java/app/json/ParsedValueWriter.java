package app.json;

import app.hextext.HexText;

import flexjson.transformer.AbstractTransformer;

/**
 * Custom serializer for hex text values.
 */
public final class ParsedValueWriter extends AbstractTransformer {
    /**
     * Writes the hex text value as a quoted string.
     *
     * @param val hex text value
     */
    @Override
    public void transform(final Object val) {
        // Only HexText values may reach this transformer; any other type throws
        // ClassCastException. The text is written as quoted uppercase hex.
        final HexText value = (HexText) val;
        final String strValue = value.toUpperHex();
        this.getContext().writeQuoted(strValue);
    }

    /**
     * The value is not written inline.
     *
     * @return Boolean.FALSE
     */
    @Override
    public Boolean isInline() {
        return Boolean.FALSE;
    }
}
