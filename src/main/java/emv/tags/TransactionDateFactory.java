package emv.tags;

import util.HexBytes;

public final class TransactionDateFactory implements TagFactory<HexBytes> {
    public TransactionDateFactory() { }

    /**
     * The int argument is ignored; TagRegistry registers this factory with 0.
     */
    public TransactionDateFactory(int i) { }

    @Override
    public final DataElement<HexBytes> create() { return new TransactionDate(); }
}
