/*
 * Stand-in for the cloud (Visa) card-payment SDK's registration request task (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The Visa engine is not in this build, so the task makes no request and calls back nothing.
 */
package visatasks;

import android.content.Context;
import android.os.AsyncTask;

public class VisaRegistrationRequestTask extends AsyncTask<Void, Void, Void> {

    public final byte[] certificate;

    public final Object callback;

    public VisaRegistrationRequestTask(Context context, byte[] certificate, Object callback) {
        this.certificate = certificate;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }
}
