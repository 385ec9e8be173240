/*
 * Reports the current Wi-Fi SSID when its lower-cased form contains the string from
 * SealedStrings.sealedKey66. Before reading the SSID, PlayServicesCheck.isAvailable must pass for
 * ACCESS_WIFI_STATE and a WifiManager must be available. If either fails, or there is no match,
 * DefaultResultProvider's default is delivered. A match delivers a ConfigPayload2 with two false
 * flags and one entry whose value is the SSID.
 */
package io.codevo.octopus.internal;

import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigPayload2;
import app.telemetry.DefaultResultProvider;
import app.telemetry.JsonValueField;
import app.telemetry.PlayServicesCheck;
import app.telemetry.SealedStrings;
import app.telemetry.TaskResultCallback;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

public final class WifiSsidCheck extends DefaultResultProvider {

    public final Context context;

    public WifiSsidCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void run(TaskResultCallback callback) {
        if (!PlayServicesCheck.isAvailable(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            callback.deliver(DefaultResultProvider.createDefault());
            return;
        }

        final ArrayList<JsonValueField<String>> evidence = new ArrayList<>();
        // The Wi-Fi service is taken from the application context; on older Android releases,
        // taking it from another context can leak that context.
        final WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr == null) {
            callback.deliver(DefaultResultProvider.createDefault());
            return;
        }

        try {
            // On recent Android releases getSSID returns a placeholder such as "<unknown ssid>"
            // when location access is missing. The SSID of a connected network usually comes
            // wrapped in double quotes. Both forms reach the comparison unchanged.
            final String ssid = wifiMgr.getConnectionInfo().getSSID();
            if (ssid != null) {
                final String ssidCheck = (String) SealedStrings.sealedKey66.decode();
                if (ssid.toLowerCase().contains(ssidCheck)) {
                    evidence.add(new JsonValueField<>(
                            (String) SealedStrings.sealedKey67.decode(),
                            (String) SealedStrings.sealedKey67.decode() + " is " + ssid,
                            ssid
                    ));
                }
            }
        } catch (Exception ignored) {
        }

        // An exception while reading the connection info is swallowed and leaves evidence empty,
        // so the default result follows.
        if (evidence.isEmpty()) {
            callback.deliver(DefaultResultProvider.createDefault());
            return;
        }

        callback.deliver(new ConfigPayload2(
                false,
                false,
                evidence
        ));
    }

    @Override
    public final String getId() {
        return (String) ConfigKeys3.encodedValue56.decode();
    }
}
