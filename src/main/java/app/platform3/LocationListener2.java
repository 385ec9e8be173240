/*
 * Callback interface that receives updated Android Location objects.
 */
package app.platform3;

import android.location.Location;

public interface LocationListener2 {
    void onLocationChanged(Location location);
}
