/*
 * Catches peer verification failures, SSLPeerUnverifiedException, such as those OkHttp certificate
 * pinning throws, coming from the rest of the chain. It broadcasts an intent for the UI, logs the
 * error and rethrows it, while other exceptions and all responses pass through unchanged.
 */
package app.network3;

import android.content.Context;
import android.content.Intent;

import app.log3.ErrorLogger;
import app.wallet.dialog.WalletHelper;

import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Response;

public final class SslVerificationInterceptor extends BaseInterceptor {

    public SslVerificationInterceptor(Context context) {
        super(context);
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (SSLPeerUnverifiedException e) {
            Intent intent = WalletHelper.intentFor(16);

            dispatch(intent);

            ErrorLogger.logError("SSLVerification", "SSL_VERIFICATION_ERROR",  e);
            throw e;
        }
    }
}
