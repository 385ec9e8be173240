package emv.tags;

import util.HexBytes;

public final class ExtendedTagFactory implements TagFactory<HexBytes> {
    public ExtendedTagFactory() { }

    public ExtendedTagFactory(int i) { }

    /**
     * Registered in TagRegistry under CardServiceInterface.class.
     */
    @Override
    public final DataElement<HexBytes> create() { return new CardServiceInterface(0); }
}
