/*
 * Answers a request locally with a 409 while an identical request is still in flight. Identity is
 * a hash of the URL, method and body, and that key is held in inFlightRequests only while
 * chain.proceed runs.
 */
package app.network3;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class DuplicateRequestInterceptor implements Interceptor {

    public final ConcurrentHashMap<Integer, Object> inFlightRequests = new ConcurrentHashMap<>();

    public DuplicateRequestInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();

        // Concatenates the string forms of the URL, method and body hashes, then hashes that
        // string. For example, parts 12, -7 and 99 give the hash of "12-799".
        StringBuilder builder = new StringBuilder();
        builder.append(request.url().hashCode());
        builder.append(request.method().hashCode());

        if (request.body() != null) {
            Buffer hasher = new Buffer();
            request.body().writeTo(hasher);
            builder.append(hasher.hashCode());
        }

        final int key = builder.toString().hashCode();

        synchronized (inFlightRequests) {
            if (inFlightRequests.containsKey(key)) {
                return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .message("Duplicated request")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}"))
                    .code(409) // CONFLICT ERROR
                    .build();
            }
            // The check and the insert share one lock so two threads cannot both see the key as
            // absent.
            inFlightRequests.put(key, 0);
        }

        try {
            return chain.proceed(request);
        } finally {
            // Removed in finally so a failed call does not block later identical requests.
            inFlightRequests.remove(key);
        }

    }
}
