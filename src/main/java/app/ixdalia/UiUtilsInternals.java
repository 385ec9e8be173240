package app.ixdalia;

import com.lantefen.troyhce.ProMobileResult;
import io.codevo.sealmfa.DeviceLogHandler;
import app.logging3.ResultCallback;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import java.security.spec.KeySpec;
import models.DisplayItem;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Members of UiUtils that are copied library internals (BouncyCastle message builders, HMS location
 * logging, a display-item string builder, the TROY HCE SDK result code) and that no caller of the app
 * uses; moved here verbatim.
 * This file stays out of the build.
 */
public final class UiUtilsInternals {

    public static String appendIllegalArgumentMessage(IllegalArgumentException exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String appendOid(String prefix, ASN1ObjectIdentifier oid) {
        StringBuilder builder = new StringBuilder(prefix);
        // A null oid appends "null".
        builder.append(oid);
        return builder.toString();
    }

    public static String appendKeySpecClass(KeySpec spec, StringBuilder builder, String suffix) {
        // Class.toString puts "class " before the name, so the text reads like "class
        // java.security.spec.X509EncodedKeySpec".
        builder.append(spec.getClass());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder concatWithObject(String prefix, DisplayItem item, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        // A null item appends "null".
        builder.append(item);
        builder.append(suffix);
        // Returns the builder, not a String, so callers can keep appending.
        return builder;
    }

    /**
     * The message is appended to the caller's builder before logging, so the builder keeps it.
     */
    public static void logApiError(ApiException exception, StringBuilder builder, String tag, String method) {
        builder.append(exception.getMessage());
        HMSLocationLog.e(tag, method, builder.toString());
    }

    public static StringBuilder setInternedResultCode(ProMobileResult result, String code) {
        // The returned builder is new and empty, and unrelated to result.
        result.setResultCode(code.intern());
        return new StringBuilder();
    }

    @Override
    public void onResult(boolean enabled) {
        DeviceLogHandler.handleSwitch(enabled);
    }
}
