package emv.tags;

import util.HexBytes;

public final class IccDynamicNumberFactory implements TagFactory<HexBytes> {
    public IccDynamicNumberFactory() { }

    /**
     * The int argument is ignored; TagRegistry registers this factory with 0.
     */
    public IccDynamicNumberFactory(int i) { }

    @Override
    public final DataElement<HexBytes> create() { return new IccDynamicNumber(); }
}
