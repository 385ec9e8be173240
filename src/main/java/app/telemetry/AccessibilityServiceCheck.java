/*
 * Scan rule that reports whether a package declares any service protected by the
 * accessibility-binding permission. The rule applies only when the configured rule type is the
 * accessibility-service check.
 */
package app.telemetry;

import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import push.KeyBundle;

public final class AccessibilityServiceCheck extends ScanRule {
    @Override
    public final int getOrder() {
        return 4;
    }

    @Override
    public final boolean hasAccessibilityService(KeyBundle keyBundle, Settings2 settings2) {
        // The package data is carried in the bundle's macKey field and must be a PackageInfo, or
        // the cast throws. A null or empty services array means false.
        ServiceInfo[] serviceInfoArr = ((PackageInfo) keyBundle.macKey).services;
        if (!(serviceInfoArr == null || serviceInfoArr.length == 0)) {
            for (ServiceInfo serviceInfo : serviceInfoArr) {
                if ("android.permission.BIND_ACCESSIBILITY_SERVICE".equals(serviceInfo.permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isTarget(Settings2 settings2) {
        return AppRuleType.HAS_ACCESSIBILITY_SERVICE.equals(settings2.config);
    }
}
