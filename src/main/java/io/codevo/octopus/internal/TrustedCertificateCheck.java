/*
 * Searches the device's default trust store for X.509 certificates whose subject DN contains
 * either of two configured strings, and reports each hit. The default TrustManagerFactory is
 * initialised with a null KeyStore, which loads the platform's default trusted certificates. The
 * accepted issuers of every X509TrustManager are then scanned. CertificateInfo holds each hit's
 * subject name and serial number for JSON output. No hits give a ListPayload2 with a null list,
 * flagged true.
 */
package io.codevo.octopus.internal;

import app.telemetry.AbstractResultCase;
import app.telemetry.CollectionUtils;
import app.telemetry.ConfigConstants2;
import app.telemetry.JsonConvertible;
import app.telemetry.JsonPayload;
import app.telemetry.JsonValueField;
import app.telemetry.ListPayload2;
import app.telemetry.ProtoSignatureReader;
import app.telemetry.TaskResultCallback;
import app.telemetry.TypeBinding;
import app.telemetry.TypeRegistration;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.LinkedList;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

@TypeBinding
@TypeRegistration
public class TrustedCertificateCheck extends AbstractResultCase<TrustedCertificateCheck.CertificateInfo> {

    @Override
    public final void run(TaskResultCallback callback) {
        final LinkedList<JsonValueField<CertificateInfo>> result = new LinkedList<>();

        try {
            final String sdnSearch1 = (String) ConfigConstants2.keyI.decode();
            final String sdnSearch2 = (String) ConfigConstants2.keyJ.decode();
            final TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager trustManager : tmf.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    // Certificates are not deduplicated across trust managers, so one certificate
                    // can be listed more than once.
                    for (X509Certificate certificate : ((X509TrustManager) trustManager).getAcceptedIssuers()) {
                        final String sdn = certificate.getSubjectDN().getName();
                        if (sdn.contains(sdnSearch1)) {
                            result.add(new JsonValueField<>(
                                    sdnSearch1,
                                    null,
                                    new CertificateInfo(certificate)
                            ));
                        }
                        // This test does not depend on the one above, so a subject containing both
                        // strings is added twice, once under each search string.
                        if (sdn.contains(sdnSearch2)) {
                            result.add(new JsonValueField<>(
                                    sdnSearch2,
                                    null,
                                    new CertificateInfo(certificate)
                            ));
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // Exceptions in the lookup are swallowed above, so hits collected before a failure are
        // still delivered, and a failure before any hit gives the empty result.
        if (CollectionUtils.isEmpty(result)) {
            callback.deliver(new ListPayload2<>(
                    null,
                    true
            ));
        } else {
            callback.deliver(new ListPayload2<>(
                    result,
                    false
            ));
        }
    }

    @Override
    public final String getId() {
        return (String) ProtoSignatureReader.trustedCertificateCheckId.decode();
    }

    /**
     * Copies a certificate's subject DN string and serial number at construction, so the JSON is
     * built from these two strings, not from the certificate.
     */
    public static final class CertificateInfo implements JsonConvertible {

        public final String subjectName;
        public final String serialNumber;

        public CertificateInfo(X509Certificate certificate) {
            subjectName = certificate.getSubjectDN().getName();
            // BigInteger.toString() writes the serial in base 10.
            serialNumber = certificate.getSerialNumber().toString();
        }

        @Override
        public final JSONObject toJson() {
            final JsonPayload json = new JsonPayload();
            json.putValue(subjectName, "sdn");
            json.putValue(serialNumber, "serial");
            return json;
        }
    }
}
