/*
 * Stand-in for the Mastercard card-payment SDK's wallet activation task (its copy in src/main/java misses the SDK's internals and stays out of the build) (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The SDK engine is not in this build, so the task activates nothing and calls back nothing.
 */
package wallet.tasks;

import android.os.AsyncTask;

import io.codevo.selrivo.manager.SelriVoProvisionRequest;

import keys.RequestHandler;

public final class WalletActivateTask extends AsyncTask<Void, Void, String> {

    /** Told the outcome of an activation. */
    public interface ActivationListener<T> {
    }

    public final SelriVoProvisionRequest request;

    public final RequestHandler deviceData;

    public final ActivationListener<String> listener;

    public WalletActivateTask(SelriVoProvisionRequest request, RequestHandler deviceData, ActivationListener<String> listener) {
        this.request = request;
        this.deviceData = deviceData;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return null;
    }
}
