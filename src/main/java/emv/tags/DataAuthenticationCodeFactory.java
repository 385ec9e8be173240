/*
 * Creates empty DataAuthenticationCode elements; the int constructor is the one TagRegistry uses,
 * and it ignores its argument.
 */
package emv.tags;

import app.util3.ByteArray;

public final class DataAuthenticationCodeFactory implements TagFactory<ByteArray> {
    public DataAuthenticationCodeFactory() { }

    public DataAuthenticationCodeFactory(int i) { }

    @Override
    public final DataElement<ByteArray> create() { return new DataAuthenticationCode(); }
}
