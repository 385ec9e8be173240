package app.holder;

import registration.RegistrationRequestData;
import io.codevo.selrivo.manager.MastercardRegistrationCallback;
import wallet.tasks.RegistrationRequestTask;

/**
 * A callback for the results of a registration request.
 *
 */
public final class ActivationCallback implements RegistrationRequestTask.RegistrationCallback<RegistrationRequestData> {

    public final ListenerHolder.Callback2 callback;

    /**
     * Creates a callback bound to the specified listener.
     *
     * @param callback The listener held by this callback.
     */
    public ActivationCallback(MastercardRegistrationCallback callback) {
        // The callback is stored under the ListenerHolder.Callback2 type, so the registration
        // callback type must extend that interface for this assignment to compile.
        this.callback = callback;
    }
}
