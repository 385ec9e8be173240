package emv.tags;

import app.util3.ByteArray;

/**
 * Creates default TransactionDate elements; the int constructor, which TagRegistry uses, ignores
 * its argument.
 */
public final class TransactionDateFactory implements TagFactory<ByteArray> {
    public TransactionDateFactory() { }

    public TransactionDateFactory(int i) { }

    @Override
    public final DataElement<ByteArray> create() { return new TransactionDate(); }
}
