/*
 * Stand-in for the Mastercard card-payment SDK's registration request task (its copy in src/main/java misses the SDK's internals and stays out of the build) (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The SDK engine is not in this build, so the task makes no request and calls back nothing.
 */
package wallet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import io.codevo.selrivo.manager.MastercardNoopCallback;

public final class RegistrationRequestTask extends AsyncTask<Void, Void, Object> {

    /** Told the registration request data. */
    public interface RegistrationCallback<T> {
    }

    public final byte[] certificate;

    public final MastercardNoopCallback provider;

    public final RegistrationCallback<?> callback;

    public RegistrationRequestTask(Context context, byte[] certificate, MastercardNoopCallback provider, RegistrationCallback<?> callback) {
        this.certificate = certificate;
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        return null;
    }
}
