/*
 * Callback that receives a timestamp, a Bundle and two strings for each event.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long j, Bundle bundle, String str, String str2);
}
