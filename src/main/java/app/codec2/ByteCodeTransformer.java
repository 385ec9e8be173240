/*
 * Flexjson transformer for a single boxed Byte, whose output is chosen by the mode passed to the
 * constructor. Mode 0 writes nothing and is the only mode that reports itself inline. Mode 1
 * writes the ByteHexCodec encoding upper-cased with the default locale. Any other mode writes the
 * Preconditions.encode result upper-cased with Locale.ENGLISH, so its case mapping does not vary
 * with the device language.
 */
package app.codec2;

import app.codec.ByteHexCodec;
import app.date.Preconditions;
import flexjson.transformer.AbstractTransformer;

import java.util.Locale;

public final class ByteCodeTransformer extends AbstractTransformer {

    public final int mode;

    public ByteCodeTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void transform(Object proto) {
        switch (mode) {
            case 0:
                break;
            case 1:
                getContext().writeQuoted(new String(ByteHexCodec.encode(new byte[]{(Byte) proto})).toUpperCase());
                break;
            default:
                byte[] single = new byte[]{(Byte) proto};
                getContext().writeQuoted(Preconditions.encode(single).toUpperCase(Locale.ENGLISH));
        }
    }

    @Override
    public final Boolean isInline() {
        switch (mode) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return false;
        }
    }

    private void noop(Object o) {
    }
}
