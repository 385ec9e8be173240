/*
 * Plain holder that pairs an HMS Status with the LocationSettingsStates that go with it.
 */
package location.result;

import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.client.Status;

public final class LocationSettingsResult {
    public Status status;
    public LocationSettingsStates settingsStates;
}
