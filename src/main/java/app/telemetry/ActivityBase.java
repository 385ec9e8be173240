/*
 * Concrete, non-extendable ActivityScoped bound to the given Activity.
 */
package app.telemetry;

import android.app.Activity;

public final class ActivityBase extends ActivityScoped {
    public ActivityBase(Activity activity) {
        super(activity);
    }
}
