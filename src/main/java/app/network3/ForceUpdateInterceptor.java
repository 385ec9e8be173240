/*
 * Turns a response carrying the force-update error code into a failed call. When the request's
 * annotations allow a notice, it parses the body into ForceUpdateData and broadcasts it to the UI.
 * In every such case it then closes the response and throws InterceptionIOException, while
 * responses with any other code pass through untouched.
 */
package app.network3;

import android.content.Context;
import android.content.Intent;

import io.codevo.wallet.common.network.exception.InterceptionIOException;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.model.common.network.ForceUpdateData;

import java.io.IOException;

import app.binding.amount.AmountBindingAdapter;
import app.network.call.AnnotationCache;
import app.network.security.ErrorCode;
import app.network.security.RequestCache;
import app.wallet.dialog.WalletHelper;
import app.network.response.CipherState;
import okhttp3.Request;
import okhttp3.Response;

public final class ForceUpdateInterceptor extends BaseInterceptor {

    public ForceUpdateInterceptor(Context context) {
        super(context);
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        AnnotationCache annotationCache = RequestCache.getResponse(request);
        if (CipherState.getErrorCode(response) == ErrorCode.FORCE_UPDATE_ERROR) {

            ForceUpdateData forceUpdateData = null;

            if (CipherState.shouldNotify(annotationCache, ErrorCode.FORCE_UPDATE_ERROR)) {

                // With no body the intent still goes out, with a null forceUpdateError extra.
                if (response.body() != null) {
                    forceUpdateData = GsonUtil.getGson()
                        .fromJson(AmountBindingAdapter.readBody(response.body()), ForceUpdateData.class);
                }

                Intent intent = WalletHelper.intentFor(12);

                intent.putExtra("forceUpdateError", forceUpdateData);
                dispatch(intent);
            }

            // The response is discarded here, so it is closed before throwing to release its
            // connection.
            response.close();
            throw new InterceptionIOException(ErrorCode.FORCE_UPDATE_ERROR.getValue());
        }

        return response;
    }
}
