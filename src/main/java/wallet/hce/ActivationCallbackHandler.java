/*
 * Final step of wallet activation: it receives the SDK's activation result and forwards it to the
 * ActivationResultListener. The three untyped fields are cast on use: receiver to
 * ActivationCallback, argument to Context and target to the listener, matching the order in which
 * ActivationCallback passes them. Objects of other types would fail with ClassCastException.
 */
package wallet.hce;

import android.content.Context;

import io.codevo.selrivo.manager.SelriVoActivationManager;
import io.codevo.selrivo.model.SelriVoWalletScheme;

import io.codevo.wallet.pay.mobilepayment.utilities.SelriVoHelper;

/* Shared callback: the meaning of the three held objects depends on which interface method is invoked. */
public final class ActivationCallbackHandler implements SelriVoActivationManager.SelriVoActivationCallback {

    public final Object receiver;

    public final Object argument;

    public final Object target;

    public ActivationCallbackHandler(Object receiver, Object argument, Object target) {
        this.receiver = receiver;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public void activationComplete(SelriVoWalletScheme selriVoWalletScheme, boolean success, String message) {
        RegistrationRequestDataCallback requestCallback = ((ActivationCallback) this.receiver).requestCallback;
        HceViewModel.ActivationResultListener activationResultListener = (HceViewModel.ActivationResultListener) this.target;
        if (success) {
            requestCallback.viewModel.log("SelriVo wallet activation successful.");
            int code = HceViewModel.resultCode;
            // Listeners are registered with the context only after a successful activation, and
            // before the result listener hears of the success.
            SelriVoHelper.registerListeners((Context) this.argument);
            activationResultListener.onSuccess();
            return;
        }
        // On failure the SDK message is only logged; the listener is told of the failure but gets
        // no reason.
        requestCallback.viewModel.log("SelriVo wallet activation failed->message[" + message + "]");
        int code = HceViewModel.resultCode;
        activationResultListener.onFailure();
    }
}
