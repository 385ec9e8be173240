/*
 * Creates MerchantLocation elements; the int constructor, which TagRegistry uses, ignores its
 * argument.
 */
package emv.tags;

import app.util3.ByteArray;

public final class MerchantLocationFactory implements TagFactory<ByteArray> {
    public MerchantLocationFactory() { }

    public MerchantLocationFactory(int i) { }

    @Override
    public final DataElement<ByteArray> create() { return new MerchantLocation(); }
}
