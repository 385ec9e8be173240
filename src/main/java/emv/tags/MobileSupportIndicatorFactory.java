package emv.tags;

/**
 * Creates MobileSupportIndicator elements through its public int constructor, passing 0, which
 * that constructor ignores.
 */
public final class MobileSupportIndicatorFactory implements TagFactory<Byte> {
    public MobileSupportIndicatorFactory() { }

    public MobileSupportIndicatorFactory(int i) { }

    @Override
    public final DataElement<Byte> create() { return new MobileSupportIndicator(0); }
}
