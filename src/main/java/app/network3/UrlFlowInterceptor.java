/*
 * Fills #NAME# placeholders in each request URL from session state before sending. #FLOW# takes
 * the session's deviceToken, and every other placeholder takes its value from the session's
 * itemCache. A placeholder without a value is removed together with a following slash.
 */
package app.network3;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

import app.state.SessionManager;
import app.util.EmptyChecker;
import io.codevo.wallet.common.util.StringUtils;

public final class UrlFlowInterceptor extends ContextInterceptor {

    /**
     * Replaces every occurrence of placeholder with actualData. With no data it removes the
     * placeholder plus a slash, so a/#ID#/b becomes a/b. An empty placeholder returns endPoint
     * unchanged.
     */
    public static String replacePlaceholder(String endPoint, String placeholder,
        String actualData) {
        Locale tr = StringUtils.TURKISH_LOCALE;
        if (EmptyChecker.isNotEmpty(placeholder)) {
            if (EmptyChecker.isNotEmpty(actualData)) {
                return endPoint.replace(placeholder, actualData);
            } else {
                return endPoint.replace(placeholder + "/", "");
            }
        }
        return endPoint;
    }

    public UrlFlowInterceptor(final Context context) {
        super(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();

        String url = original
            .url()
            .toString();

        String flow = "#FLOW#";
        if (url.contains(flow)) {
            url = replacePlaceholder(url, flow, SessionManager.getInstance(getContext()).deviceToken);
        }

        // replace every remaining #KEY# placeholder with its cached value
        final HashMap<String, String> itemCache = SessionManager
            .getInstance(getContext()).itemCache;
        // The pattern is non-greedy, so a/#A#/#B# yields #A# and #B# separately. The whole match,
        // hash signs included, is used as the itemCache key.
        final Matcher matcher = Pattern.compile("\\#(.*?)\\#")
            .matcher(url);
        // The matcher scans the URL as it was before this loop, while each replacement applies to
        // the updated string.
        while (matcher.find()) {
            final String placeholder = matcher.group(0);
            String itemValue = null;
            if (itemCache != null && !itemCache.isEmpty()) {
                itemValue = itemCache.get(placeholder);
            }
            url = replacePlaceholder(url, placeholder, itemValue);
        }

        final Request.Builder builder = original.newBuilder();
        builder.url(url);

        final Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

}
