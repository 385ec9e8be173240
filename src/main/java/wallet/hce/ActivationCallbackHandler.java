package wallet.hce;

import android.content.Context;

import io.codevo.selrivo.manager.SelriVoActivationManager;
import io.codevo.selrivo.model.SelriVoWalletScheme;

import app.hce.receivers.HceReceivers;
import app.login2.RegistrationViewModel;
import app.login2.SealCallbackHandler;
import app.seal.login.SealLoginState;

import vault.PasswordEncoder;
import vault.VaultEmitter;
import vault.VaultSession;
import vault.VaultTask;

/* Shared callback: the meaning of the three held objects depends on which interface method is invoked. */
public final class ActivationCallbackHandler implements SelriVoActivationManager.SelriVoActivationCallback, VaultTask {

    public final Object receiver;

    public final Object argument;

    public final Object target;

    public ActivationCallbackHandler(Object receiver, Object argument, Object target) {
        this.receiver = receiver;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Activation path: receiver must be an ActivationCallback, argument a Context and target an
     * ActivationResultListener, in the order ActivationCallback.onSuccess passes them. Other types
     * throw ClassCastException.
     */
    @Override
    public void activationComplete(SelriVoWalletScheme selriVoWalletScheme, boolean success, String message) {
        RegistrationRequestDataCallback requestCallback = ((ActivationCallback) this.receiver).requestCallback;
        HceViewModel.ActivationResultListener activationResultListener = (HceViewModel.ActivationResultListener) this.target;
        if (success) {
            requestCallback.viewModel.log("SelriVo wallet activation successful.");
            int code = HceViewModel.resultCode;
            // The receivers are notified before the listener's onSuccess runs.
            HceReceivers.onWalletActivated((Context) this.argument);
            activationResultListener.onSuccess();
            return;
        }
        requestCallback.viewModel.log("SelriVo wallet activation failed->message[" + message + "]");
        int code = HceViewModel.resultCode;
        activationResultListener.onFailure();
    }

    /**
     * Vault path: receiver must be a RegistrationViewModel, argument the password String and
     * target a SealLoginState.
     */
    @Override
    public void execute(VaultSession session, VaultEmitter emitter) {
        RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.receiver;
        // Throws NullPointerException at once if receiver is null, before the password is read.
        registrationViewModel.getClass();
        char[] chars = ((String) this.argument).toCharArray();
        emitter.emit(new PasswordEncoder().encode(chars), new SealCallbackHandler(registrationViewModel, 0, (SealLoginState) this.target));
    }
}
