/*
 * Verifies a TLS session against a SecureHttpConnection. It reads the session's peer certificates,
 * rejects the session if any certificate is expired or not yet valid, then takes the CN of the
 * first certificate with SecureHttpConnection.subjectCnPattern. The session is accepted only when
 * that CN equals an entry of the connection's allowedHosts list.
 */
package app.http;

import app.logging.ErrorReporter;

import android.util.Log;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.regex.Matcher;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Accepts a session when every peer certificate is currently valid and the CN of the
 * first certificate is one of the connection's allowed hosts.
 */
public final class CertCnHostnameVerifier implements HostnameVerifier {
    /**
     * Source of allowedHosts; the list is read afresh on each verify call, so later changes to its
     * contents affect later handshakes.
     */
    public final SecureHttpConnection connection;

    public CertCnHostnameVerifier(SecureHttpConnection secureHttpConnection) {
        connection = secureHttpConnection;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        SecureHttpConnection socketHttpConnection = connection;
        X509Certificate[] peerCertificates;
        try {
            peerCertificates = (X509Certificate[]) session.getPeerCertificates();
        } catch(SSLPeerUnverifiedException sslpue) {
            ErrorReporter.logError(socketHttpConnection, (new StringBuilder())
                .append("SSL peer unverified: ")
                .append(Log.getStackTraceString(sslpue))
                .toString(), sslpue);
            return false;
        }
        ErrorReporter.log(socketHttpConnection);
        // A null certificate array skips all checks and returns false.
        if(peerCertificates != null) {
            X509Certificate[] certificates = peerCertificates;
            int i = certificates.length;
            for(int j = 0; j < i; j++) {
                X509Certificate certificate = certificates[j];
                try {
                    certificate.toString();
                    ErrorReporter.log(socketHttpConnection);
                    // Every certificate in the chain must be inside its validity period at the
                    // current time; the first failure returns false.
                    certificate.checkValidity();
                } catch(CertificateExpiredException e) {
                    Log.getStackTraceString(e);
                    ErrorReporter.log(socketHttpConnection);
                    return false;
                } catch(CertificateNotYetValidException e) {
                    Log.getStackTraceString(e);
                    ErrorReporter.log(socketHttpConnection);
                    return false;
                }
            }

            String subjectName = peerCertificates[0].getSubjectDN().getName();
            ErrorReporter.log(socketHttpConnection);
            Matcher mt = SecureHttpConnection.subjectCnPattern.matcher(subjectName);
            String subjectCn;
            // With no CN in the subject, subjectCn stays null and no allowed host can match.
            if(mt.find())
                subjectCn = mt.group(1);
            else
                subjectCn = null;
            // An empty allowedHosts list makes the loop end without a match, so verification
            // fails.
            for(Iterator iterator = connection.allowedHosts.iterator(); iterator.hasNext();) {
                String validHost = (String) iterator.next();
                ErrorReporter.log(socketHttpConnection);
                // Exact, case-sensitive comparison: a CN of "Gateway" does not match an allowed
                // host "gateway".
                if(subjectCn != null && subjectCn.equals(validHost)) {
                    ErrorReporter.log(socketHttpConnection);
                    return true;
                }
            }

        }
        ErrorReporter.log(socketHttpConnection);
        return false;
    }
}
