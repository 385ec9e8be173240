/*
 * Static helpers for code mapping, HTTP method names, status names, size sums, string building and
 * provider registration. Each method is independent and keeps no state. Any result of
 * mapIndexToCode is a status number that statusName accepts.
 */
package app.crop;

import android.graphics.RectF;

import com.google.android.gms.internal.clearcut.zzbn;

import io.codevo.ykb.tapauth.nfc.spongycastle.asn1.ASN1Encodable;
import io.codevo.ykb.tapauth.nfc.spongycastle.asn1.ASN1EncodableVector;

import java.security.spec.KeySpec;

import localization.KeyInfo2;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class CodeUtils {
    /**
     * Indexes 0 to 3 become index plus one, and every other value becomes 5. For example, 2 gives
     * 3, and both 7 and -1 give 5.
     */
    public static int mapIndexToCode(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 5;
        }
    }

    /**
     * Mode 1 gives "POST" and mode 2 gives "PUT". Any other mode throws a NullPointerException.
     */
    public static String httpMethodName(int mode) {
        if (mode != 1) {
            if (mode == 2) {
                return "PUT";
            }
            throw null;
        }
        return "POST";
    }

    /**
     * For example, a rect 200 high with factor 0.5 and offset 10 gives 110.
     */
    public static float interpolateHeight(RectF rect, float factor, float offset) {
        return (rect.height() * factor) + offset;
    }

    public static int computeSize(int a, int b, int c, int d) {
        return zzbn.T(a) + b + c + d;
    }

    public static ASN1EncodableVector singletonVector(ASN1Encodable element) {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(element);
        return v;
    }

    /**
     * The builder is changed in place, and the returned string includes whatever it already held.
     * A startIndex below 0 or beyond text's length throws StringIndexOutOfBoundsException.
     */
    public static String appendSubstring(int startIndex, String text, StringBuilder builder) {
        builder.append(text.substring(startIndex));
        return builder.toString();
    }

    public static String appendAll(KeyInfo2 defaultStatus, StringBuilder builder, String nowisWhen, String now) {
        builder.append(defaultStatus.toString());
        builder.append(nowisWhen);
        builder.append(now);
        return builder.toString();
    }

    public static String concatWithSpec(String format, KeySpec spec, String padding) {
        // A null spec is appended as "null".
        return new StringBuilder(format).append(spec).append(padding).toString();
    }

    /**
     * Registers algorithm under the name finalName followed by additional. It then returns a new
     * builder seeded with keyFactoryClassName so the caller can keep building.
     */
    public static StringBuilder addAlgorithmAndBuilder(String finalName, String additional, String algorithm, String keyFactoryClassName, ConfigurableProvider type) {
        type.addAlgorithm(algorithm, finalName + additional);
        return new StringBuilder(keyFactoryClassName);
    }

    /**
     * Accepts only 1 to 5. Any other value throws a NullPointerException.
     */
    public static String statusName(int status) {
        switch (status) {
            case 1:
                return "UNUSED_DISCARDED";
            case 2:
                return "USED_FOR_CONTACTLESS";
            case 3:
                return "USED_FOR_DSRP";
            case 4:
                return "UNUSED_ACTIVE";
            case 5:
                return "UNKNOWN";
            default:
                throw null;
        }
    }
}
