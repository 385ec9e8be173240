package app.octopus;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import app.logging3.ValueProvider;

/**
 * Creates the socket factory from the SSL context on the first get and caches it. With a null
 * context it returns null on every call. get is not synchronized, so concurrent first calls may
 * each fetch the factory.
 */
public final class SocketFactoryHolder implements ValueProvider<SSLSocketFactory> {
    public SSLSocketFactory socketFactory;
    public final SSLContext context;

    public SocketFactoryHolder(SSLContext sSLContext) {
        this.context = sSLContext;
    }

    @Override
    public final SSLSocketFactory get() {
        if (this.socketFactory == null) {
            SSLContext sSLContext = this.context;
            if (sSLContext != null) {
                this.socketFactory = sSLContext.getSocketFactory();
            }
        }
        return this.socketFactory;
    }
}
