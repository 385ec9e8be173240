/*
 * Detects interference with HttpsURLConnection's hostname-verifier handling. It sets a
 * reject-everything verifier on a connection that never touches the network, then reads the
 * verifier back. If the verifier read back accepts, or is not the instance just set, one evidence
 * entry is delivered with a hint for that case. A malformed base URL is reported with its
 * exception message. Otherwise the empty AbstractResult is delivered every twenty seconds.
 */
package io.codevo.octopus.internal;

import app.telemetry.AbstractResult;
import app.telemetry.ConfigKeys2;
import app.telemetry.JsonValueField;
import app.telemetry.ListResult;
import app.telemetry.Periodic;
import app.telemetry.SerializedValue;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

@Periodic(interval = 20, timeUnit = TimeUnit.SECONDS)
public class HostnameVerifierCheck extends AbstractResult<String> {

    public final RejectAllHostnameVerifier verifier = new RejectAllHostnameVerifier();

    @Override
    public final void run(TaskResultCallback callback) {
        final SerializedValue baseKey = ConfigKeys2.KEY_L;
        try {
            final String baseUrl = (String) ConfigKeys2.KEY_Z.decode();
            final HostnameVerifier hv = new RejectAllHostnameVerifier();
            // StubHttpsConnection makes connect and disconnect no-ops, so the URL is only parsed
            // here; parsing is where MalformedURLException can arise.
            final HttpsURLConnection conn = new StubHttpsConnection(new URL(baseUrl));
            conn.setHostnameVerifier(hv);
            // Reports when the verifier read back accepts or is not the one just set
            final HostnameVerifier hostnameVerifier = conn.getHostnameVerifier();
            // A genuine RejectAllHostnameVerifier returns false, so true here means something else
            // came back. Null host and session are passed because the stub reads neither.
            if (hostnameVerifier.verify(null, null)) {
                final String hint = (String) ConfigKeys2.KEY_AA.decode();
                callback.deliver(new ListResult<>(
                        Collections.singletonList(new JsonValueField<String>(
                                (String) baseKey.decode(),
                                null,
                                hint
                        )),
                        false
                ));
                return;
            }

            // The stub verifier does not override equals, so this is an identity test: any
            // substitute or wrapper is reported even if it also rejects.
            if (!hostnameVerifier.equals(hv)) {
                final String hint = (String) ConfigKeys2.KEY_AB.decode();
                callback.deliver(new ListResult<>(
                        Collections.singletonList(new JsonValueField<String>(
                                (String) baseKey.decode(),
                                null,
                                hint
                        )),
                        false
                ));
                return;
            }
        } catch (MalformedURLException e) {
            callback.deliver(new ListResult<>(
                    Collections.singletonList(new JsonValueField<String>(
                            (String) baseKey.decode(),
                            null,
                            e.getMessage()
                    )),
                    false
            ));
            return;
        }

        // Reached only when the verifier read back rejected and is the same instance that was set.
        callback.deliver(AbstractResult.<JsonValueField<String>>empty());
    }

    @Override
    public final String getId() {
        return (String) StringKeys.HOSTNAME_VERIFIER_CHECK.decode();
    }

    /**
     * Returns false for every host, so any acceptance seen in run cannot come from this class.
     */
    public static final class RejectAllHostnameVerifier implements HostnameVerifier {

        @Override
        public final boolean verify(String hostname, SSLSession session) {
            return false;
        }
    }

    /**
     * Minimal concrete HttpsURLConnection with no live connection: connect and disconnect do
     * nothing, the certificate getters return empty arrays and getCipherSuite returns null.
     */
    public static final class StubHttpsConnection extends HttpsURLConnection {

        public StubHttpsConnection(URL url) {
            super(url);
        }

        @Override
        public final void disconnect() {
            // no-op
        }

        @Override
        public final boolean usingProxy() {
            return false;
        }

        @Override
        public final void connect() throws IOException {
            // no-op
        }

        @Override
        public final String getCipherSuite() {
            return null;
        }

        @Override
        public final Certificate[] getLocalCertificates() {
            return new Certificate[0];
        }

        @Override
        public final Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
            return new Certificate[0];
        }
    }
}
