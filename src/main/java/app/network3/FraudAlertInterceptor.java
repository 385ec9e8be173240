/*
 * Turns a response carrying the fraud alert error code into an InterceptionIOException after the
 * request has run. The body is parsed into MessageData and sent in an intent when the request's
 * cached annotation allows notification. Other responses are returned unchanged.
 */
package app.network3;

import android.content.Context;
import android.content.Intent;

import io.codevo.wallet.common.network.exception.InterceptionIOException;
import io.codevo.wallet.common.util.GsonUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.binding.amount.AmountBindingAdapter;
import app.network.call.AnnotationCache;
import app.network.response.CipherState;
import app.network.security.ErrorCode;
import app.network.security.RequestCache;
import app.wallet.dialog.WalletHelper;
import io.codevo.wallet.model.common.network.MessageData;

public final class FraudAlertInterceptor extends BaseInterceptor {

    public FraudAlertInterceptor(final Context context) {
        super(context);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Response originalResponse = chain.proceed(chain.request());

        if (CipherState.getErrorCode(originalResponse) == ErrorCode.FRAUD_ALERT_ERROR) {
            // A missing body still triggers the exception, with a null message in the intent.
            final MessageData fraudAlertErrorDTO = (originalResponse.body() != null)
                ? GsonUtil.getGson().fromJson(
                AmountBindingAdapter.responseBodyToString(originalResponse.body()),
                MessageData.class)
                : null;

            final AnnotationCache annotation = RequestCache.getResponse(chain.request());
            // Notification can be suppressed per request, but the exception is thrown either way.
            if (CipherState.shouldNotify(annotation, ErrorCode.FRAUD_ALERT_ERROR)) {
                final Intent intent = WalletHelper.intentFor(11);
                intent.putExtra("fraudAlertErrorDTO", fraudAlertErrorDTO);
                dispatch(intent);
            }
            // The response is closed here because the throw means no caller will ever read it.
            originalResponse.close();
            throw new InterceptionIOException(ErrorCode.FRAUD_ALERT_ERROR.getValue());
        }

        return originalResponse;

    }

}
