package emv.tags;

import util.HexBytes;

public final class MerchantLocationFactory implements TagFactory<HexBytes> {
    public MerchantLocationFactory() { }

    /**
     * The int argument is ignored; TagRegistry registers this factory with 0.
     */
    public MerchantLocationFactory(int i) { }

    @Override
    public final DataElement<HexBytes> create() { return new MerchantLocation(); }
}
