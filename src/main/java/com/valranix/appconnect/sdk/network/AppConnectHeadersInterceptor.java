/*
 * Adds SDK identification headers to each outgoing OkHttp request before passing it down the
 * chain: the key, version and framework given to the constructor, plus a fixed platform value of
 * ANDROID.
 */
package com.valranix.appconnect.sdk.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.valranix.appconnect.sdk.util.TextUtils;

import java.io.IOException;

final class AppConnectHeadersInterceptor implements Interceptor {

    private final String sdkVersion;
    private final String sdkKey;
    private final String framework;

    public AppConnectHeadersInterceptor(final String sdkKey, final String version,
                                 final String framework) {
        this.sdkVersion = version;
        this.sdkKey = sdkKey;
        this.framework = framework;

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request original = realChain.request();
        Request.Builder builder = original.newBuilder();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up sending both values.
        builder.addHeader("x-appconnect-sdk-key", sdkKey);
        builder.addHeader("x-appconnect-sdk-version", sdkVersion);
        builder.addHeader("x-appconnect-platform", "ANDROID");
        // The framework header is sent only when TextUtils reports the value as non-empty; the
        // other three headers are added every time.
        if (!TextUtils.isEmpty(framework)) {
            builder.addHeader("x-appconnect-framework", framework);
        }
        Request request = builder.build();
        return realChain.proceed(request);
    }
}
