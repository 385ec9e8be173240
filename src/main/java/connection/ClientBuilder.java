package connection;

import android.content.Context;
import android.os.Looper;

import apicommon.ClientConfig;

public final class ClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper, ClientConfig clientConfig, Object obj,
            com.google.android.gms.common.api.c_2.a_2 connectionCallbacks, com.google.android.gms.common.api.c_2.b_2 failureListener) {
        // The cast runs first, so an options object of the wrong type fails with
        // ClassCastException before the throw.
        ClientOptions clientOptions = (ClientOptions) obj;
        // Building a client is not supported; this always fails.
        throw null;
    }
}
