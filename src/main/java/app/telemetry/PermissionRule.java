package app.telemetry;

import android.util.SparseArray;

/**
 * The codes are the numeric wire values. byCode maps a code back to its constant; an unmapped code
 * gives null.
 */
public enum PermissionRule {
    UNKNOWN(0),
    USES_PERMISSION(1),
    APP_ORIGIN_UNKNOWN(2),
    APP_ORIGIN_REGEX_MATCH(3),
    SOURCE_DIRECTORY_REGEX_MATCH(4),
    CERTIFICATE_ISSUER_REGEX_MATCH(5),
    CERTIFICATE_SUBJECT_REGEX_MATCH(6),
    TARGET_SDK_LOWER_OR_EQUAL_TO(7),
    TARGET_SDK_HIGHER_OR_EQUAL_TO(8),
    HAS_ACCESSIBILITY_SERVICE(9),
    LABEL_REGEX_MATCH(10),
    PACKAGE_NAME_MATCH(11),
    PACKAGE_NAME_REGEX_MATCH(12),
    CERTIFICATE_SHA256_B64_MATCH(13),
    CERTIFICATE_SHA1_HEX_MATCH(14);

    public final int code;

    public static final SparseArray<PermissionRule> byCode = new SparseArray<>();

    static {
        // If two constants had the same code, the later one would replace the earlier in byCode.
        for (PermissionRule value : values()) {
            byCode.put(value.code, value);
        }
    }

    PermissionRule(int code) {
        this.code = code;
    }
}
