/*
 * Rebuilds a Byte from a JSON hex string by decoding it and keeping only the first byte, so "0A1B"
 * gives 10. A null or empty value, or bad hex, prints the trace and returns null.
 */
package json.serialization;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

import transactiontype.Base16Codec;

public final class FirstElementObjectFactory implements ObjectFactory {
    public FirstElementObjectFactory() {
    }

    @Override
    public final Object instantiate(ObjectBinder objectBinder, Object obj, Type type, Class cls) {
        try {
            return Byte.valueOf(Base16Codec.decode(obj.toString())[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public FirstElementObjectFactory(int i) {
    }
}
