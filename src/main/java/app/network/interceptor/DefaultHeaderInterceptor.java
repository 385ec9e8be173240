package app.network.interceptor;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the headers every request carries that need no context: the JSON content type, the
 * application version, the OS version, the platform and the language of the default locale.
 * DeviceHeaderInterceptor sets the same headers, plus the device ones, on the chains that have a
 * context.
 */
public final class DefaultHeaderInterceptor implements Interceptor {

    public DefaultHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        // header replaces a value of the same name already on the request.
        final Request.Builder builder = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("X-Application-Version", "3.3.53")
            .header("Accept-Language", Locale.getDefault().getLanguage())
            .header("X-Application-Os-Version",
                Build.VERSION.SDK_INT + "(" + Build.VERSION.RELEASE + ")")
            .header("X-Application-Platform", "Android");
        return chain.proceed(builder.build());
    }

}
