package emv.tags;

import app.util3.ByteArray;

/**
 * Creates IccDynamicNumber elements; the int constructor, which TagRegistry uses, ignores its
 * argument.
 */
public final class IccDynamicNumberFactory implements TagFactory<ByteArray> {
    public IccDynamicNumberFactory() { }

    public IccDynamicNumberFactory(int i) { }

    @Override
    public final DataElement<ByteArray> create() { return new IccDynamicNumber(); }
}
