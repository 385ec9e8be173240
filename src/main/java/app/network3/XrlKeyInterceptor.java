/*
 * Reads a key from each response into the session's userName, the value UrlEncryptionInterceptor
 * uses as its AES key. The Radx-Xrl header sets it first. A JSON body containing both
 * isNonEncryptedUrlResponse and xrlKey then overrides it, and the response itself is returned
 * unchanged.
 */
package app.network3;

import android.content.Context;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONObject;

import app.state.SessionManager;
import app.util.EmptyChecker;

public final class XrlKeyInterceptor implements Interceptor {

    public final WeakReference<Context> contextRef;

    public XrlKeyInterceptor(final Context context) {
        // Weakly holds the context as passed, without converting it to the application context.
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Context context = contextRef.get();

        // always perform request first.
        final Response response = chain.proceed(chain.request());

        // skip further processing if context is gone/dead
        if (context == null) {
            return response;
        }

        String xrl = response.header("Radx-Xrl");
        if (EmptyChecker.isNotEmpty(xrl)) {
            SessionManager.getInstance(context).userName = xrl;
        }

        // a key delivered in the response body overrides the header value
        try {
            // peekBody copies the whole body without consuming it, so the caller can still read
            // the response.
            String bos = response.peekBody(Long.MAX_VALUE)
                .string();
            // A non-JSON body throws here and is only logged, leaving the header value in place.
            JSONObject jsonObject = new JSONObject(bos);
            if (jsonObject.has("isNonEncryptedUrlResponse") && jsonObject.has(
                "xrlKey")) {
                String xrlNewKey = jsonObject.getString("xrlKey");
                SessionManager.getInstance(context).userName = xrlNewKey;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return response;
    }

}
