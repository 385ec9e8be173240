package app.telemetry;

import android.util.SparseArray;

/**
 * The codes are numeric wire values looked up through byCode; an unknown code gives null.
 */
public enum MetricKind {
    UNKNOWN(0),
    COUNT(1),
    OBSERVATION(2),
    APP_INFO(3);

    public final int code;

    public static final SparseArray<MetricKind> byCode = new SparseArray<>();

    static {
        for (MetricKind type : values()) {
            byCode.put(type.code, type);
        }
    }

    MetricKind(int code) {
        this.code = code;
    }
}
