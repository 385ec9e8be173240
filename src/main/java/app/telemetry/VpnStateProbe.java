/*
 * Reports whether the device uses a VPN, sending the boolean to the callback tagged 8. On API 23
 * and later only the active network is checked. Earlier versions scan all networks and report true
 * if any one of them has the VPN transport.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

@Retained
@ApiLevel(from = Build.VERSION_CODES.LOLLIPOP)
@NeedsPermission("android.permission.ACCESS_NETWORK_STATE")
public class VpnStateProbe implements DeviceInfoCollector {
    public final Context context;

    public VpnStateProbe(Context context) {
           this.context = context;
    }

    @Override
    public final String getProbeName() {
        return (String) EncodedKeys.encodedKey21.decode();
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void collect(RequestCallback requestCallback) throws Exception {
        // "connectivity" is the service name that Context.CONNECTIVITY_SERVICE holds.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        boolean b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getActiveNetwork can return null, for example with no connection, and the helper
            // turns that into false.
            b = bool(connectivityManager, connectivityManager.getActiveNetwork());
        } else {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            b = false;
            for (Network network : allNetworks) {
                // After the first match, the loop keeps running but makes no further capability
                // queries.
                if (!b) {
                    b = bool(connectivityManager, network);
                }
            }
        }
        // The result is wrapped as a Boolean object, not a primitive.
        requestCallback.onSuccess(new DispatchCallback(8, Boolean.valueOf(b)));
    }

    // True when the network reports the VPN transport
    private static Boolean bool(ConnectivityManager connectivityManager, Network network) {
          // A null network gives false rather than a failed lookup.
          if (network == null) {
              return Boolean.FALSE;
          }
          NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
          // Capabilities can be null for a network that has disconnected; that also counts as no
          // VPN.
          return networkCapabilities == null ? Boolean.FALSE : Boolean.valueOf(networkCapabilities.hasTransport(4));
    }
}
