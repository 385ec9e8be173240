/*
 * Receives a public key from SealContainer's fetchKeys and registers the device with it. The key
 * and the session's device token go into a DeviceRegistration. rememberCurrentUserWithSeal is sent
 * through the ActivationViewModel, and ActivationCallback handles the reply.
 */
package app.home.viewmodel;

import android.content.Context;

import app.seal.login.DeviceRegistration;
import app.state.SessionManager;
import seal.SealRequestFactory;

public final class SealTokenListener implements SealRequestFactory.ErrorCallback {
    public final Context context;
    public final ActivationViewModel viewModel;

    public SealTokenListener(ActivationViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onError(String publicKey) {
        // The public key and device token are filled in before the request is built.
        final DeviceRegistration registration = new DeviceRegistration(0);
        registration.setPublicKey(publicKey);
        final String deviceToken = SessionManager.getInstance(context).getDeviceToken();
        registration.setDeviceToken(deviceToken);
        // Perform the device registration via the API
        viewModel.enqueue2(viewModel.storage.getSettingsService().rememberCurrentUserWithSeal(registration), false, new ActivationCallback(this));
    }
}
