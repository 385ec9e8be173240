package emv.tags;

/**
 * Creates default TransactionCurrencyCode elements; the int constructor, which TagRegistry uses,
 * ignores its argument.
 */
public final class TransactionCurrencyCodeFactory implements TagFactory<String> {
    public TransactionCurrencyCodeFactory() { }

    public TransactionCurrencyCodeFactory(int i) { }

    @Override
    public final DataElement<String> create() { return new TransactionCurrencyCode(); }
}
