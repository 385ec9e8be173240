package emv.tags;

import app.util3.ByteArray;

/**
 * Creates default UnpredictableNumber elements with four bytes; the int constructor, which
 * TagRegistry uses, ignores its argument.
 */
public final class UnpredictableNumberFactory implements TagFactory<ByteArray> {
    public UnpredictableNumberFactory() { }

    public UnpredictableNumberFactory(int i) { }

    @Override
    public final DataElement<ByteArray> create() { return new UnpredictableNumber(); }
}
