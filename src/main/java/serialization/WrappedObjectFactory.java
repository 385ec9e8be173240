/*
 * Rebuilds a byte[] from the hex text flexjson passes in, the reverse of what ByteArrayTransformer
 * writes.
 */
package serialization;

import app.hex.HexBytes;
import app.registry.Logger2;
import app.registry.RegistryHolder;
import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class WrappedObjectFactory implements ObjectFactory {

    @Override
    public final Object instantiate(ObjectBinder binder, Object value, Type collectionType, Class clazz) {
        try {
            // A null value fails at toString and lands in the catch just as bad hex does, so it
            // also returns null.
            HexBytes hexBytes = HexBytes.fromHexString(value.toString());

            return hexBytes.bytes;
        } catch (Exception e) {
            // Any decoding failure yields null.
            Logger2 logger = RegistryHolder.sharedLock;
            return null;
        }
    }
}
