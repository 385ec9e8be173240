/*
 * Handles one accessibility-service list from the owner's event bus and decides whether the
 * owner's pending check can finish. On arrival it unsubscribes. Then, while the owner's
 * checkNotified flag is set, it looks up the package of each listed service. If any package counts
 * as a new store install relative to the reference time, it stops and leaves the flag set.
 * Otherwise it clears the flag and calls tryComplete on the owner.
 */
package app.telemetry;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.PackageInfo;

import io.codevo.octopus.internal.PackageUtils;

import java.util.List;

public final class AccessibilityEventHandler implements ResultListener {
    public final InstallMonitor owner;

    public AccessibilityEventHandler(InstallMonitor installMonitor) {
        this.owner = installMonitor;
    }

    @Override
    public final void onResult(BusEvent event) {
        AccessibilityServiceList accessibilityServiceList = (AccessibilityServiceList) event;
        try {
            // Unsubscribing first stops later lists of this type from reaching this handler, even
            // if the rest of the method throws.
            owner.bus.unsubscribe(AccessibilityServiceList.class, this);
            if (owner.checkNotified) {
                List<AccessibilityServiceInfo> accessibilityServiceInfoList = accessibilityServiceList.services;
                long timestamp = ItemKeys.instance.referenceTime.get();
                if (!ListUtils.isEmpty(accessibilityServiceInfoList)) {
                    for (AccessibilityServiceInfo accessibilityServiceInfo : accessibilityServiceInfoList) {
                        PackageInfo packageInfo = PackageUtils.getPackageInfo(ItemKeys.instance.context, accessibilityServiceInfo.getResolveInfo().resolvePackageName);
                        if (InstallMonitor.isNewInstallFromStore(owner, packageInfo, timestamp)) {
                            // Returning here leaves checkNotified true and skips tryComplete, so
                            // this handler does not complete the owner.
                            return;
                        }
                    }
                }
                AppLogger.logVerbose("#DS27#" + timestamp);
                this.owner.checkNotified = false;
                this.owner.tryComplete();
            }
        } catch (Throwable throwable) {
            // Any throwable from the lookup loop still clears the flag and completes the owner, so
            // the owner is not left waiting.
            AppLogger.logError("#DS31#", throwable);
            this.owner.checkNotified = false;
            this.owner.tryComplete();
        }
    }
}
