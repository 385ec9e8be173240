/*
 * Carries the certificate and the listener that CertificateAsyncTask reads when it runs.
 */
package app.selrivo.registration;

import android.content.Context;

import app.wallet.config.RegistrationRequestData;

import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.b_2;

public final class RegistrationRequestTask extends CertificateAsyncTask<RegistrationRequestData> {
    public final byte[] certificate;
    public final RegistrationListener listener;

    public interface RegistrationListener<RegistrationRequestData> {
    }

    public RegistrationRequestTask(Context context, byte[] certificate, b_2 activationCallback) {
        context.getApplicationContext();
        this.certificate = certificate;
        // Stores the given activation callback, which onPostExecute casts back to its own type.
        this.listener = activationCallback;
    }
}
