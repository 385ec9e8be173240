/*
 * Reacts to the device boot broadcast by asking the core client of each registered AppConnect
 * instance to run a heuristic dispatch check. The Android entry point filters on the boot action
 * and then hands off to a second overload that takes the registry as a parameter, so that overload
 * can be called directly without a Context or Intent.
 */
package com.valranix.appconnect.sdk.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.registry.InstanceRegistry;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;

import java.util.Collection;

public class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context,
                          final Intent intent) {
		// Any other action is ignored, so nothing runs unless the intent carries
		// ACTION_BOOT_COMPLETED.
		if (!TextUtils.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
			return;
		}

		onReceive(AppConnectInstanceRegistry.getRegistry());
    }

    public void onReceive(final InstanceRegistry<AppConnect> appConnectInstanceRegistry) {
        ConnectCommonLog.getInstance()
                .debug("Device has been booted, AppConnect will initialize again automatically. Will do heuristic check for dispatch any event stored before boot");

        final Collection<AppConnect> appConnectInstances = appConnectInstanceRegistry.getAll();

        // An empty registry is only logged; the loop below then runs zero times.
        if (appConnectInstances.isEmpty()) {
            ConnectCommonLog.getInstance()
                    .debug("Device has been booted, but there is no initialized AppConnect instance");
        }

        for (final AppConnect appConnectInstance : appConnectInstances) {
            appConnectInstance.getCoreClient().heuristicCheckForDispatch();
        }
    }
}
