package app.json;

import app.hextext.HexText;

import app.codec.ByteHexCodec;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

/**
 * Factory for deserializing a hex text value.
 */
public final class ParsedValueFactory implements ObjectFactory {

    /**
     * Create the hex text value from its hex string.
     *
     * @param objectBinder binder
     * @param o object
     * @param type type
     * @param aClass class
     * @return instance
     */
    @Override
    public Object instantiate(ObjectBinder objectBinder, Object o, Type type, Class aClass) {
        // Any decode failure, including a null value, is printed and returns null instead of
        // throwing. The bound field is then left null.
        try {
            final String hex = o.toString();
            final HexText tempText = new HexText();
            tempText.bytes = ByteHexCodec.decodeHex(hex);
            return tempText;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
