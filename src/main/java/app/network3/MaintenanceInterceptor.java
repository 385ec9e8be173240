/*
 * Fails every call whose response carries the maintenance error code. It broadcasts a maintenance
 * intent when the request's annotations allow it, always logs the HTTP status with the caller's
 * stack trace, closes the response and throws InterceptionIOException, which
 * ExceptionLoggingInterceptor does not log again. Other responses pass through.
 */
package app.network3;

import android.content.Context;
import android.content.Intent;

import app.log3.ErrorLogger;
import app.network.call.AnnotationCache;
import app.network.security.ErrorCode;
import app.network.security.RequestCache;
import app.wallet.dialog.WalletHelper;
import app.network.response.CipherState;

import io.codevo.wallet.common.network.exception.InterceptionIOException;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public final class MaintenanceInterceptor extends BaseInterceptor {

    public MaintenanceInterceptor(Context context) {
        super(context);
    }

    @Override
    public final Response intercept(Chain chain)  throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        AnnotationCache annotationCache = RequestCache.getResponse(request);
        if (CipherState.getErrorCode(response) == ErrorCode.MAINTENANCE_ERROR) {

            if (CipherState.shouldNotify(annotationCache, ErrorCode.MAINTENANCE_ERROR)) {
                Intent intent = WalletHelper.intentFor(18);

                dispatch(intent);
            }

            // Logged whether or not a broadcast was sent, so suppressed notices still leave a
            // record.
            ErrorLogger.logError("BE_DEPLOYMENT_ERR",  "HTTP CODE - " + response.code(), ErrorLogger.callerStackTrace());
            response.close();
            throw new InterceptionIOException(ErrorCode.MAINTENANCE_ERROR.getValue());
        }

        return response;
    }
}
