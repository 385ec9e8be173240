package emv.tags;

import util.HexBytes;

public final class DataAuthenticationCodeFactory implements TagFactory<HexBytes> {
    public DataAuthenticationCodeFactory() { }

    /**
     * The int argument is ignored; TagRegistry registers this factory with 0.
     */
    public DataAuthenticationCodeFactory(int i) { }

    @Override
    public final DataElement<HexBytes> create() { return new DataAuthenticationCode(); }
}
