package app.json;

import app.codec.ByteHexCodec;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

/**
 * Factory to deserialize a hex text for receiving the first byte.
 */
public final class ParsedValueFirstFactory implements ObjectFactory {
    /**
     * Creates the first byte of the hex string.
     *
     * @param objectBinder binder
     * @param o object
     * @param type type
     * @param aClass class
     * @return instance
     */
    @Override
    public Object instantiate(ObjectBinder objectBinder, Object o, Type type, Class aClass) {
        // A decode error or an empty result is printed and returns null. Otherwise only the first
        // decoded byte is returned, boxed.
        try {
            final String hex = o.toString();
            return ByteHexCodec.decodeHex(hex)[0];
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
