package json.serialization;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

import app.util3.ByteArray;

public final class ByteArrayObjectFactory implements ObjectFactory {
    public ByteArrayObjectFactory() {
    }

    /**
     * Decodes the JSON value's hex string into a ByteArray. Any failure, including a null
     * value, prints the trace and returns null.
     */
    @Override
    public final Object instantiate(ObjectBinder objectBinder, Object obj, Type type, Class cls) {
        try {
            return ByteArray.fromHex(obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ByteArrayObjectFactory(int i) {
    }
}
