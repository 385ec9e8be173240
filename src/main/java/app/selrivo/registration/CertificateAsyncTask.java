/*
 * Builds registration request data from a certificate off the UI thread, then hands it to the
 * registration callback on the UI thread. doInBackground hashes the certificate with SHA-1, parses
 * it as X.509 and passes its public key to the Visa SDK wrapper. It hex-encodes the key, the
 * fingerprint and an optional value into a RegistrationRequestData, or yields null on a
 * GeneralSecurityException. onPostExecute forwards either null or a SelriVoRegistrationRequestData
 * built from that result plus the device fingerprint. Both methods cast this to
 * RegistrationRequestTask, so they work only with that subclass.
 */
package app.selrivo.registration;

import push.RegistrationRequest;

import reporting.ErrorReporter;
import app.expr.AndNode;
import app.expr.ValueNode;
import app.logs.RemoteLogger;
import app.wallet.config.RegistrationRequestData;

import com.google.android.gms.internal.firebase_perf.f1_2;
import com.sylatix.mpsdk.implementation.G_2;

import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.b_2;

import encoding.HexUtils;

import io.codevo.selrivo.manager.VisaRegistrationCallback;
import io.codevo.selrivo.model.SelriVoDeviceInfo;
import io.codevo.selrivo.model.SelriVoRegistrationRequestData;

import android.os.AsyncTask;

import visasdk.VisaMobileSdkWrapper;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

public abstract class CertificateAsyncTask<T> extends AsyncTask<Void, Void, T> {

    @Override // android.os.AsyncTask
    public final T doInBackground(Void... params) {
        byte[] digest;
        RegistrationRequestTask registrationRequestTask = (RegistrationRequestTask) this;
        // The same bytes feed both the digest and the certificate parser.
        byte[] certificateBytes = registrationRequestTask.certificate;
        RegistrationRequestData registrationRequestData = null;
        try {
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-1");
                instance.update(certificateBytes);
                digest = instance.digest();
            } catch (NoSuchAlgorithmException e) {
                // Wrapping in RuntimeException keeps this exception out of the
                // GeneralSecurityException handler below, so a missing SHA-1 provider fails the
                // task instead of producing null.
                throw new RuntimeException(e.toString());
            }
            // Malformed bytes throw CertificateException, a GeneralSecurityException, which the
            // outer catch turns into a null result.
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificateBytes));
            RegistrationRequest registrationRequest = ((VisaMobileSdkWrapper) ((f1_2) G_2.a().a).a).createRegistrationRequest(certificate.getPublicKey().getEncoded());
            // The AndNode's value is read as raw bytes and converted to hex characters.
            String encodedKey = new String(HexUtils.toHexChars((byte[]) ((AndNode) registrationRequest.expression).value));
            String encodedFingerprint = new String(HexUtils.toHexChars(digest));
            ValueNode valueNode = (ValueNode) registrationRequest.valueNode;

            String encodedValue;
            // The value part is optional; without a ValueNode, encodedValue stays null.
            if ((valueNode == null ? null : valueNode) != null) {
                byte[] valueBytes = (byte[]) (valueNode == null ? null : valueNode).value;
                encodedValue = new String(HexUtils.toHexChars(valueBytes));
            } else {
                encodedValue = null;
            }

            RegistrationRequestData requestData = new RegistrationRequestData(encodedValue, encodedKey, encodedFingerprint);
            requestData.toString();
            ErrorReporter.logSuccess(this);
            registrationRequestData = requestData;
        } catch (GeneralSecurityException e) {
            // On failure registrationRequestData is still null, so onPostExecute reports null to
            // the callback.
            ErrorReporter.logError(this, "Failed to create RegistrationRequestData", e);
        }
        return (T) registrationRequestData;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(T t) {
        RegistrationRequestTask registrationRequestTask = (RegistrationRequestTask) this;
        RegistrationRequestData registrationRequestData = (RegistrationRequestData) t;
        b_2 activationCallback = (b_2) registrationRequestTask.listener;
        // getClass() throws NullPointerException if the listener or its inner callback is null,
        // which stops the method before anything is delivered.
        activationCallback.getClass();
        VisaRegistrationCallback registrationCallback = (VisaRegistrationCallback) activationCallback.a;
        registrationCallback.getClass();
        if (registrationRequestData == null) {
            registrationCallback.callback.registrationRequestDataGenerated(null);
            return;
        }

        // Only registrationKey and certificateFingerprint are carried over, joined with the device
        // fingerprint read through the callback's context.
        SelriVoRegistrationRequestData registrationRequestData2 = new SelriVoRegistrationRequestData(registrationRequestData.registrationKey, registrationRequestData.certificateFingerprint, SelriVoDeviceInfo.getDeviceInfo(registrationCallback.context).getDeviceFingerprint());
        RemoteLogger.getInstance().log("$GRD2$");
        registrationCallback.callback.registrationRequestDataGenerated(registrationRequestData2);
    }
}
