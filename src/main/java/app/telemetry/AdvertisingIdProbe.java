/*
 * Reads the device's advertising identifier and passes it to the request callback as a
 * DispatchCallback tagged 8. isEnabled reports whether the ads identifier client class can be
 * loaded, so callers can check it before calling collect.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

@ExternalDependency
public class AdvertisingIdProbe implements DeviceInfoCollector, Enableable {

    /**
     * Passed unchanged to the advertising ID client on each collect call.
     */
    public final Context context;

    public AdvertisingIdProbe(Context context) {
        this.context = context;
    }

    @Override
    public final void collect(RequestCallback requestCallback)
            throws IOException, GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
       // No exception is caught here: IOException and both Play services exceptions go straight to
       // the caller, and the callback is then never invoked.
       AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);

       requestCallback.onSuccess(new DispatchCallback(8, info.getId()));
    }

    @Override
    public final boolean isEnabled() {
        boolean equals;
        try {
            // Fails with NoClassDefFoundError when the ads identifier library is missing
            equals = "".equals(AdvertisingIdClient.class.getName());
        } catch (NoClassDefFoundError e) {
            // A missing library turns the probe off instead of letting the error escape.
            return false;
        }
        // A loaded class never has an empty name, so this is true whenever the class resolves.
        return !equals;
    }

    @Override
    public final String getProbeName() {
        return (String) ShellRunner.cipherP.decode();
    }
}
