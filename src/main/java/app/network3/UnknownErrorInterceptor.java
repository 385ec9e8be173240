/*
 * Throws InterceptionIOException for any response whose error code is the unknown error. Before
 * throwing it dispatches an intent when the request's annotation allows, and it always logs the
 * HTTP status.
 */
package app.network3;

import android.content.Context;

import io.codevo.wallet.common.network.exception.InterceptionIOException;

import java.io.IOException;

import okhttp3.Response;

import app.log3.ErrorLogger;
import app.network.call.AnnotationCache;
import app.network.response.CipherState;
import app.network.security.ErrorCode;
import app.network.security.RequestCache;
import app.wallet.dialog.WalletHelper;

public final class UnknownErrorInterceptor extends BaseInterceptor {

    public UnknownErrorInterceptor(final Context context) {
        super(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());

        // Looked up before the check so the request's annotation decides whether the user is
        // notified.
        AnnotationCache annotation = RequestCache.getResponse(chain.request());
        if (CipherState.getErrorCode(response) == ErrorCode.UNKNOWN_ERROR) {
            if (CipherState.shouldNotify(annotation, ErrorCode.UNKNOWN_ERROR)) {
                dispatch(WalletHelper.intentFor(14));
            }
            // Logged whether or not an intent was dispatched; for example, a 500 produces the
            // message HTTP CODE - 500.
            ErrorLogger.logError("BE_UNKNOWN_ERR", "HTTP CODE - " + response.code(), ErrorLogger.callerStackTrace());
            response.close();
            throw new InterceptionIOException(ErrorCode.UNKNOWN_ERROR.getValue());
        }

        return response;
    }

}
