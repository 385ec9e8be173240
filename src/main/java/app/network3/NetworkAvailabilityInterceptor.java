/*
 * Stops a request before it is sent when the device reports no network, dispatching an intent and
 * throwing InterceptionIOException with NETWORK_NOT_AVAILABLE.
 */
package app.network3;

import android.content.Context;

import io.codevo.wallet.common.network.exception.InterceptionIOException;

import java.io.IOException;

import okhttp3.Response;

import app.network4.NetworkClients;
import app.wallet.dialog.WalletHelper;

public final class NetworkAvailabilityInterceptor extends BaseInterceptor {

    public NetworkAvailabilityInterceptor(Context context) {
        super(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Context context = getContext();
        // If the context has been collected the check is skipped and the request proceeds.
        if (context != null) {
            if (!NetworkClients.isNetworkAvailable(context)) {
                dispatch(WalletHelper.intentFor(15));
                throw new InterceptionIOException("NETWORK_NOT_AVAILABLE");
            }
        }
        return chain.proceed(chain.request());
    }

}
