/*
 * Counts in-flight transaction calls in ActiveRequestState. A request whose full URL ends with
 * either transaction endpoint raises count before proceeding and lowers it afterward, calling
 * updateState after each change. Every other request passes straight through.
 */
package app.network3;

import app.state.ActiveRequestState;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TransactionCounterInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request r = chain.request();
        String url = r.url().url().toString();
        // The whole URL string is tested, so a query string after the endpoint name prevents a
        // match.
        if (url.endsWith("executeTransaction.json") || url.endsWith("executeNonSecureAreaTransaction.json")) {
            try {
                ActiveRequestState state = ActiveRequestState.getInstance();
                state.count++;
                state.updateState();
                return chain.proceed(r);
            }
            finally {
                ActiveRequestState state = ActiveRequestState.getInstance();
                state.count--;
                state.updateState();
            }
        }
        else {
            return chain.proceed(r);
        }
    }
}
