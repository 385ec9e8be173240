package emv.tags;

/**
 * Creates MerchantCategoryCode elements; the int constructor, which TagRegistry uses, ignores its
 * argument.
 */
public final class MerchantCategoryCodeFactory implements TagFactory<Short> {
    public MerchantCategoryCodeFactory() { }

    public MerchantCategoryCodeFactory(int i) { }

    @Override
    public final DataElement<Short> create() { return new MerchantCategoryCode(); }
}
