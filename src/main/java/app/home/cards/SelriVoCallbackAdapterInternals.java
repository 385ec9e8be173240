package app.home.cards;

import com.valranix.appconnect.sdk.db.AppConnectDatabase;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import io.codevo.sealmfa.CipherOps;
import io.codevo.sealmfa.SealTokenProvider;

import javax.net.ssl.SSLSocketFactory;

/**
 * The members of SelriVoCallbackAdapter that are copied SDK internals (the AppConnect store's logger
 * callback and the Seal SDK's socket-factory provider) and that no caller of the app builds; moved here
 * verbatim. This file stays out of the build.
 */
final class SelriVoCallbackAdapterInternals implements Callback {
    public Object primary;
    public Object secondary;

    @Override
    public void onComplete(final Object o) {
        final var result = (Boolean) o;
        final var logger = (Logger) this.primary;
        final var database = (AppConnectDatabase) this.secondary;
        AppConnectDatabase.a((ConnectTaggedLog) logger, database, result);
    }

    @Override
    public SSLSocketFactory getSslSocketFactory() {
        var cipherOps = (CipherOps) this.primary;
        var tokenProvider = (SealTokenProvider) this.secondary;
        return CipherOps.createSslSocketFactory(cipherOps, tokenProvider);
    }
}
