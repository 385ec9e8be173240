/*
 * Reads a dynamic link URL stored under the DYNAMIC_LINK key in the default shared preferences.
 * hasDynamicLink reports whether a non-empty link is stored; getDynamicLinkParams parses it into a
 * map of its query parameters.
 */
package io.codevo.wallet.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Set;

public final class DynamicLinkUtils {

    public static boolean hasDynamicLink(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String link = pref.getString("DYNAMIC_LINK", "");
        return link != null && !link.isEmpty();
    }

    public static HashMap<String, String> getDynamicLinkParams(
            Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String link = pref.getString("DYNAMIC_LINK", "");
        Uri uri = null;
        if (link != null && !link.isEmpty()) {
            uri = Uri.parse(link);
        }
        // Null, rather than an empty map, means no link is stored. A stored link with the query
        // ?ref=42&c=a gives {ref=42, c=a}.
        if (uri != null) {
            HashMap<String, String> paramMap = new HashMap<>();
            Set<String> paramSet = uri.getQueryParameterNames();
            for (String param: paramSet) {
                // For a repeated parameter name, only the first value is kept.
                String value = uri.getQueryParameter(param);
                if (value != null) {
                    paramMap.put(param, value);
                }
            }
            return paramMap;
        }
        return null;
    }

    public interface DynamicLinkListener {
    }

}
