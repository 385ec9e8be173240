package com.valranix.appconnect.sdk.network;

import Q1.B_2;
import Q1.u_2;
import Q1.z_2;
import U1.f_2;

import com.valranix.appconnect.sdk.util.TextUtils;

import java.io.IOException;

/**
 * Every request passing through is rebuilt with the SDK key, SDK version and platform pairs. The
 * framework pair is added only when a framework value is set.
 */
final class AppConnectHeadersInterceptor implements u_2 {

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
    public B_2 intercept(u_2.a_2 chain) throws IOException {
        // The cast throws ClassCastException if the chain is any other implementation than f_2.
        f_2 realChain = (f_2) chain;
        z_2 original = realChain.e;
        z_2.a_2 builder = original.a();
        builder.c.c("x-appconnect-sdk-key", sdkKey);
        builder.c.c("x-appconnect-sdk-version", sdkVersion);
        builder.c.c("x-appconnect-platform", "ANDROID");
        // An empty framework leaves the pair out instead of sending a blank value.
        if (!TextUtils.isEmpty(framework)) {
            builder.c.c("x-appconnect-framework", framework);
        }
        z_2 request = builder.a();
        return realChain.a(request);
    }
}
