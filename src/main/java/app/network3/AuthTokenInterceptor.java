/*
 * Copies the Authentication-Token response header, when the server sends one, into the shared
 * session state as its refresh token, and passes the response on unchanged.
 */
package app.network3;

import android.content.Context;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

import app.state.SessionManager;

public final class AuthTokenInterceptor extends ContextInterceptor {

    public AuthTokenInterceptor(final Context context) {
        super(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        String authToken;
        final Headers headers = response.headers();
        // Testing for the key first means a response without the header leaves the stored token
        // untouched.
        if (headers
            .toMultimap()
            .containsKey("Authentication-Token")) {
            authToken = headers.get("Authentication-Token");
            SessionManager.getInstance(getContext()).refreshToken = authToken;
        }

        return response;
    }

}
