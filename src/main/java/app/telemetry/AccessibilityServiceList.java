package app.telemetry;

import android.accessibilityservice.AccessibilityServiceInfo;

import java.util.List;

/**
 * Event carrying accessibility services; the list passed in is stored as it is.
 */
public final class AccessibilityServiceList implements Event2 {

    public final List<AccessibilityServiceInfo> services;

    public AccessibilityServiceList(List<AccessibilityServiceInfo> serviceList) {
        super();
        services = serviceList;
    }
}
