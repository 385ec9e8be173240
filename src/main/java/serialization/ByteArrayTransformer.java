/*
 * Writes a byte[] into flexjson output as a quoted hex string through HexBytes; a null value
 * writes nothing.
 */
package serialization;

import app.hex.HexBytes;
import flexjson.transformer.AbstractTransformer;

public final class ByteArrayTransformer extends AbstractTransformer {

    @Override
    public final Boolean isInline() {
        // With false, flexjson writes the property name itself.
        return false;
    }

    @Override
    public final void transform(Object object) {
        if (object != null) {
            String hexString = HexBytes.fromBytes((byte[]) object).toHexString();

            getContext().writeQuoted(hexString);
        }
    }
}
