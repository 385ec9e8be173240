package com.valranix.appconnect.sdk.util;

import android.net.Uri;

/**
 * The file-name reads the in-app content store makes of a content URL.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * @return the last path segment of the URL (the name the content is stored under), or null
     * when the URL is empty or has no path.
     */
    public static String getFileNameFromUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getLastPathSegment();
    }

    /**
     * @return whether the URL names an HTML page (its file ends in .html or .htm).
     */
    public static boolean isHtml(final String url) {
        final String fileName = getFileNameFromUrl(url);
        if (fileName == null) {
            return false;
        }
        final String lower = fileName.toLowerCase(java.util.Locale.ROOT);
        return lower.endsWith(".html") || lower.endsWith(".htm");
    }
}
