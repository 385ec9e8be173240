/*
 * Client builder for the Play services Api framework whose buildClient takes context, looper,
 * config, options and connection callbacks but never returns a client.
 */
package connection;

import android.content.Context;
import android.os.Looper;

import apicommon.ClientConfig;

public final class ClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failureListener) {
        // The cast runs before the throw, so a non-null options object of another type fails with
        // ClassCastException; otherwise throw null raises NullPointerException.
        ClientOptions clientOptions = (ClientOptions) obj;
        // Building a client is not supported; this always fails.
        throw null;
    }
}
