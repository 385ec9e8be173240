package emv.tags;

import util.HexBytes;

public final class UnpredictableNumberFactory implements TagFactory<HexBytes> {
    public UnpredictableNumberFactory() { }

    /**
     * The int argument is ignored; TagRegistry registers this factory with 0.
     */
    public UnpredictableNumberFactory(int i) { }

    @Override
    public final DataElement<HexBytes> create() { return new UnpredictableNumber(); }
}
