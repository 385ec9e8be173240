/*
 * Stand-in for the Mastercard card-payment SDK's registration result listener (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. It hands the registration result to the wrapper's callback it holds.
 */
package holder;

import app.wallet.config.RegistrationRequestData;

import wallet.tasks.RegistrationRequestTask;

public class RegistrationResultListener implements RegistrationRequestTask.RegistrationCallback<RegistrationRequestData> {

    public final Object callback;

    public RegistrationResultListener(Object callback) {
        this.callback = callback;
    }
}
