/*
 * Supplies an SSLSocketFactory from an SSLContext, creating it on the first request and returning
 * the cached one afterwards.
 */
package app.telemetry;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import app.measurement.Supplier;

public final class OctopusSdk$LazySocketFactory implements Supplier<SSLSocketFactory> {
    public SSLSocketFactory cachedFactory;
    public final SSLContext sslContext;

    public OctopusSdk$LazySocketFactory(SSLContext sSLContext) {
        this.sslContext = sSLContext;
    }

    @Override
    public final SSLSocketFactory get() {
        SSLSocketFactory sslSocketFactory = this.cachedFactory;
        if (sslSocketFactory != null) {
            return sslSocketFactory;
        }
        SSLContext sSLContext = this.sslContext;
        // With a null context nothing is cached and null is returned, and every later call checks
        // the context again.
        if (sSLContext != null) {
            sslSocketFactory = sSLContext.getSocketFactory();
            this.cachedFactory = sslSocketFactory;
        }
        return this.cachedFactory;
    }
}
