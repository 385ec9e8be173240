/*
 * Third step of wallet activation: it receives the reply to the activateWallet post made by
 * RegistrationRequestDataCallback. It reads the context, scheme, listener and view model through
 * that callback instead of holding its own copies. A reply carrying mobile keys is repacked into a
 * SelriVo encrypted-key object and passed to the SDK's activateWallet. The instance, provider and
 * keyset ids and the remote management URL go with it, and ActivationCallbackHandler then reports
 * the SDK outcome.
 */
package wallet.hce;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoRgkEncryptedMobileKeys;
import io.codevo.wallet.pay.mobilepayment.models.response.ActivateWalletResponseDTO;

import app.viewmodel3.BaseViewModel2;

import retrofit2.Response;

/**
 * Handles the backend activateWallet reply. Every failure path ends in listener.onFailure(), and
 * success hands off to the SelriVo SDK.
 */
public final class ActivationCallback extends BaseViewModel2.BaseCallback {

    public final RegistrationRequestDataCallback requestCallback;

    public ActivationCallback(RegistrationRequestDataCallback requestCallback) {
        // Qualified super call: BaseCallback is an inner class of BaseViewModel2, so each instance
        // must be bound to an outer view model, here the one held by requestCallback.
        requestCallback.viewModel.super();
        this.requestCallback = requestCallback;
    }

    @Override
    public final void onError(Throwable throwable) {
        RegistrationRequestDataCallback requestCallback = this.requestCallback;
        requestCallback.viewModel.log("Activation post failed:" + throwable.getMessage());
        int code = HceViewModel.resultCode;
        requestCallback.listener.onFailure();
    }

    @Override
    public final void onEmpty(Response response) {
        // message() is checked for null so the log line gets an empty string rather than the text
        // null.
        String message = response.message() != null ? response.message() : "";
        RegistrationRequestDataCallback requestCallback = this.requestCallback;
        requestCallback.viewModel.log("Activation post null: " + message);
        int code = HceViewModel.resultCode;
        requestCallback.listener.onFailure();
    }

    @Override
    public final void onSuccess(Object obj) {
        ActivateWalletResponseDTO activateWalletResponseDTO = (ActivateWalletResponseDTO) obj;
        // A reply without mobile keys can't be turned into SDK keys, so it ends as a failure
        // before any key getter is dereferenced.
        if (activateWalletResponseDTO.getMobileKeys() == null) {
            HceViewModel.ActivationResultListener activationResultListener = this.requestCallback.listener;
            this.requestCallback.context.getString(2131821453);
            activationResultListener.onFailure();
            return;
        }
        this.requestCallback.viewModel.log("Activation post and backend activation successful");
        int code = HceViewModel.resultCode;
        // The data encryption, MAC and transport keys are copied one by one from the DTO's mobile
        // keys into the SDK's own key type.
        SelriVoRgkEncryptedMobileKeys selriVoRgkEncryptedMobileKeys = new SelriVoRgkEncryptedMobileKeys();
        selriVoRgkEncryptedMobileKeys.setDataEncryptionKey(activateWalletResponseDTO.getMobileKeys().getDataEncryptionKey());
        selriVoRgkEncryptedMobileKeys.setMacKey(activateWalletResponseDTO.getMobileKeys().getMacKey());
        selriVoRgkEncryptedMobileKeys.setTransportKey(activateWalletResponseDTO.getMobileKeys().getTransportKey());
        String message = "SelriVo Activate Wallet->appInsId[" + activateWalletResponseDTO.getPaymentAppInstanceId() + "]";
        this.requestCallback.viewModel.log(message);
        // The handler gets this callback, the context and the listener, and reaches the view model
        // back through this callback's requestCallback field.
        SelriVoContainer.getActivationManager().activateWallet(this.requestCallback.context, this.requestCallback.scheme, activateWalletResponseDTO.getPaymentAppInstanceId(), activateWalletResponseDTO.getPaymentAppProviderId(), activateWalletResponseDTO.getMobileKeysetId(), selriVoRgkEncryptedMobileKeys, activateWalletResponseDTO.getRemoteManagementUrl(), new ActivationCallbackHandler(this, this.requestCallback.context, this.requestCallback.listener));
    }
}
