/*
 * Null-safe string copying.
 */
package app.text;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class StringUtils {
    public static final int DEFAULT_VALUE = 0;

    static {
        Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");
    }

    /**
     * Returns path's contents when it is non-empty. Null or empty input gives an empty string,
     * never null.
     */
    public static String copyIfNotEmpty(String path) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(path)) {
            builder.append(path);
        }
        return builder.toString();
    }
}
