package emv.tags;

/**
 * Creates default TransactionType elements; the int constructor, which TagRegistry uses, ignores
 * its argument.
 */
public final class TransactionTypeFactory implements TagFactory<Byte> {
    public TransactionTypeFactory() { }

    public TransactionTypeFactory(int i) { }

    @Override
    public final DataElement<Byte> create() { return new TransactionType(); }
}
