/*
 * Enumerates app rule kinds, each bound to a fixed integer code; the static block fills BY_CODE so
 * a code read elsewhere maps back to its constant.
 */
package app.telemetry;

import android.util.SparseArray;

public enum AppRuleType {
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

    /**
     * Codes 0 to 14 are unique, so each key holds one constant; a code with no constant gets null
     * from SparseArray.get.
     */
    public static final SparseArray<AppRuleType> BY_CODE = new SparseArray<>();
    public final int code;

    private AppRuleType(int value) {
        this.code = value;
    }

    static {
        for (AppRuleType type : values()) {
            BY_CODE.put(type.code, type);
        }
    }
}
