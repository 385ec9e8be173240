/*
 * Flexjson object factory that turns a JSON value into a byte array by parsing its string form
 * with BinaryBuffer.fromString. Any failure is logged and yields null instead of stopping
 * deserialization, including a null value whose toString throws.
 */
package app.codec2;

import app.codec.BinaryBuffer;
import app.logging.AppLog;
import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class BytesObjectFactory implements ObjectFactory {

    @Override
    public final Object instantiate(ObjectBinder context, Object value, Type target_type, Class target_class) {
        try {
            String byteString = value.toString();
            return BinaryBuffer.fromString(byteString).bytes;
        } catch (Exception e) {
            AppLog.logger.error(e, "JSON parsing error");
            return null;
        }
    }
}
