/*
 * Creates CardServiceInterface(0) elements; TagRegistry registers this factory under
 * CardServiceInterface.class.
 */
package emv.tags;

import app.util3.ByteArray;

public final class ExtendedTagFactory implements TagFactory<ByteArray> {
    public ExtendedTagFactory() { }

    public ExtendedTagFactory(int i) { }

    @Override
    public final DataElement<ByteArray> create() { return new CardServiceInterface(0); }
}
