/*
 * Reads the current battery charge and power-saving state from Android system services on each
 * call, and packs them into a DeviceBatteryInfo for crash attributes.
 */
package com.valranix.appconnect.sdk.crashreporting;

import android.content.Context;
import android.os.BatteryManager;
import android.os.PowerManager;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

final class BatteryInfoProvider {

    private final ApplicationContextProvider applicationContextProvider;

    public BatteryInfoProvider(final ApplicationContextProvider applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    public final DeviceBatteryInfo getBatteryInfo() {
        // Services are looked up on every call, so each crash report gets fresh values rather than
        // ones captured at construction.
        final BatteryManager batteryManager = (BatteryManager) applicationContextProvider.getContext().getSystemService(Context.BATTERY_SERVICE);
        // The capacity property is the remaining charge as an integer percentage, e.g. 57 for 57%.
        final int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        final PowerManager powerManager = (PowerManager) applicationContextProvider.getContext().getSystemService(Context.POWER_SERVICE);
        final boolean isPowerSaving = powerManager.isPowerSaveMode();
        return new DeviceBatteryInfo(batteryLevel, isPowerSaving);
    }
}
