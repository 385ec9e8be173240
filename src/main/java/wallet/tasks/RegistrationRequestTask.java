/*
 * Builds registration request data in the background from X.509 certificate bytes. It hashes the
 * raw bytes with SHA-256 and parses the certificate to get its encoded public key. It then asks
 * the RemoteManagementHandler reached through the ServiceLocator for a registration request with
 * that key, and packs the request's signed key data and the hash into RegistrationRequestData. On
 * the main thread, handleResult adds the device fingerprint and passes a
 * SelriVoRegistrationRequestData to the registration callback, or passes null when the background
 * step produced nothing.
 */
package wallet.tasks;

import app.date.Preconditions;

import holder.RegistrationResultListener;

import app.logs.RemoteLogger;

import app.logging4.Logger2;

import app.remote.session2.RemoteManagementHandler;

import android.content.Context;

import com.sylatix.mpsdk.implementation.G_2;

import keys.SignedKey;

import app.wallet.config.RegistrationRequestData;

import io.codevo.selrivo.manager.MastercardNoopCallback;
import io.codevo.selrivo.manager.MastercardRegistrationCallback;
import io.codevo.selrivo.model.SelriVoDeviceInfo;
import io.codevo.selrivo.model.SelriVoRegistrationRequestData;

import locator.ServiceLocator;

import sdk.FirmDetailsFragment;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

public final class RegistrationRequestTask extends AsyncContextTask<RegistrationRequestData>
{
    /**
     * The SHA-256 hash is taken over these exact bytes as given, not over a re-encoded
     * certificate.
     */
    public final byte[] certificate;
    public final MastercardNoopCallback provider;
    /**
     * handleResult casts this back to RegistrationResultListener, the type the constructor
     * accepts.
     */
    public final RegistrationCallback<RegistrationRequestData> callback;


    public RegistrationRequestTask(Context context, byte[] certificate,
                                   MastercardNoopCallback provider,
                                   RegistrationResultListener callback)
    {
        super(context);

        this.certificate = certificate;
        this.provider = provider;
        this.callback = callback;
    }

    @Override public final RegistrationRequestData runInBackground()
    {
        byte[] signedCertificate = certificate;

        RegistrationRequestData registrationRequestData = null;

        try
        {
            byte[] sha256 = null;
            try
            {
                // SHA-256 is a required algorithm on Java platforms, so a NoSuchAlgorithmException
                // is turned into an unchecked RuntimeException that escapes the method instead of
                // yielding null.
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(signedCertificate);
                sha256 = md.digest();
            }
            catch (NoSuchAlgorithmException e)
            {
                throw new RuntimeException(e.toString());
            }

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // A parse failure throws CertificateException, a GeneralSecurityException, which lands
            // in the catch below and leaves the result null.
            Certificate cert = cf.generateCertificate(new ByteArrayInputStream(signedCertificate));

            //extract wallet public encryption key out of cert
            byte[] encoded = cert.getPublicKey().getEncoded();

            //access main sdk for cert request
            com.sylatix.mpsdk.implementation.c_2 registrationRequest =
                    ((RemoteManagementHandler)((G_2)(FirmDetailsFragment)ServiceLocator.getInstance().component).a)
                            .createRegistrationRequest(encoded);

            // The first argument is null; the second is the encoded data of the SignedKey from the
            // request, and the third the encoded certificate hash.
            registrationRequestData = new RegistrationRequestData(null,
                    Preconditions.encode(((SignedKey)registrationRequest.b).data),
                    Preconditions.encode(sha256));

            Logger2.log(this, registrationRequestData.toString());
        }
        catch (GeneralSecurityException e)
        {
            // Only GeneralSecurityException is caught here; registrationRequestData stays null,
            // which handleResult reports to the listener as null.
            Logger2.logError(this, "Failed to create RegistrationRequestData", e);
        }

        return registrationRequestData;
    }


    @Override public final void handleResult(RegistrationRequestData result)
    {
        RegistrationResultListener requestCallback = (RegistrationResultListener)callback;
        MastercardRegistrationCallback registrationCallback =
                (MastercardRegistrationCallback)requestCallback.callback;
        // On a null result, the listener gets null and the device fingerprint is never read.
        if (result == null) {
            registrationCallback.callback.registrationRequestDataGenerated(null);
            return;
        }

        String encodedKey = result.registrationKey;
        // The device fingerprint is read here on the main thread from the callback's context, not
        // in the background step.
        String deviceFingerprint = SelriVoDeviceInfo.getDeviceInfo(registrationCallback.context).getDeviceFingerprint();
        String certificateHash = result.certificateFingerprint;
        // Argument order is key, certificate hash, then device fingerprint, which differs from the
        // order the locals are read.
        SelriVoRegistrationRequestData data = new SelriVoRegistrationRequestData(encodedKey, certificateHash, deviceFingerprint);
        RemoteLogger.getInstance().log("$GRD1$");
        registrationCallback.callback.registrationRequestDataGenerated(data);
    }


    /**
     * Marker interface with no methods; it only types the callback field.
     */
    public interface RegistrationCallback<T>
    {
    }
}
