package app.ixdalia;

import com.valranix.appconnect.sdk.network.callbacks.AppConnectStoreFileCallBack;

import io.codevo.sealmfa.SealListener;

import java.io.Serializable;

/**
 * The kind of SealCallback that belongs to the analytics SDK (any kind but 0: its store-file
 * callback, with an AppConnectStoreFileCallBack, a String and a Boolean; no app code builds it):
 * moved here verbatim; this file stays out of the build with that SDK layer.
 */
public final class SealCallbackInternals implements SealListener {
    public final Object target;
    public final Serializable payload;
    public final int kind;

    public SealCallbackInternals(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final void onComplete(Object obj) {
        switch (this.kind) {
            default:
                AppConnectStoreFileCallBack.b((AppConnectStoreFileCallBack) this.target, (String) this.payload, (Boolean) obj);
                return;
        }
    }
}
