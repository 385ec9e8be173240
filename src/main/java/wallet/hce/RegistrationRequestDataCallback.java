/*
 * Second step of wallet activation: it receives the SDK's registration data, completes the
 * ActivateWalletRequestDTO built by PkCertificateCallback and posts it to the backend. Its fields
 * are public because ActivationCallback and ActivationCallbackHandler read the view model,
 * listener, context and scheme through this object instead of holding their own copies.
 */
package wallet.hce;

import android.content.Context;

import io.codevo.selrivo.manager.SelriVoActivationManager;
import io.codevo.selrivo.model.SelriVoRegistrationRequestData;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.wallet.pay.mobilepayment.models.request.ActivateWalletRequestDTO;

import app.wallet.dialog.WalletHelper;

public final class RegistrationRequestDataCallback implements SelriVoActivationManager.SelriVoRegistrationRequestDataCallback {

    public final HceViewModel viewModel;

    public final HceViewModel.ActivationResultListener listener;

    public final ActivateWalletRequestDTO request;

    public final Context context;

    public final SelriVoWalletScheme scheme;

    public RegistrationRequestDataCallback(HceViewModel hceViewModel, HceViewModel.ActivationResultListener activationResultListener, ActivateWalletRequestDTO activateWalletRequestDTO, Context context, SelriVoWalletScheme selriVoWalletScheme) {
        this.viewModel = hceViewModel;
        this.listener = activationResultListener;
        this.request = activateWalletRequestDTO;
        this.context = context;
        this.scheme = selriVoWalletScheme;
    }

    @Override
    public final void registrationRequestDataGenerated(SelriVoRegistrationRequestData selriVoRegistrationRequestData) {
        String message = WalletHelper.appendFlagAndChar(new StringBuilder("GenerateRegistrationRequestData->data_null["), selriVoRegistrationRequestData == null, ']');
        HceViewModel hceViewModel = this.viewModel;
        hceViewModel.log(message);
        // Null data from the SDK ends activation with onFailure and nothing is posted.
        if (selriVoRegistrationRequestData == null) {
            int code = HceViewModel.resultCode;
            this.listener.onFailure();
            return;
        }
        ActivateWalletRequestDTO activateWalletRequestDTO = this.request;
        // The RGK and the certificate fingerprint come from the SDK. getDeviceInfo() is non-null
        // here because PkCertificateCallback always sets a device info object before building this
        // callback.
        activateWalletRequestDTO.setRgk(selriVoRegistrationRequestData.getCmsDEncryptedRgk());
        activateWalletRequestDTO.setCertificateFingerprint(selriVoRegistrationRequestData.getCmsDCertificateSha256Fingerprint());
        // The SDK's device fingerprint replaces the one copied from SelriVo device info.
        activateWalletRequestDTO.getDeviceInfo().setDeviceFingerprint(selriVoRegistrationRequestData.getDeviceFingerPrint());
        int code = HceViewModel.resultCode;
        hceViewModel.log("Posting activateWallet request...");
        // The DTO is changed in place, so the object posted is the same instance created in
        // PkCertificateCallback.
        hceViewModel.enqueue2(hceViewModel.storage.getOfferService().activateWallet(activateWalletRequestDTO), false, new ActivationCallback(this));
    }
}
