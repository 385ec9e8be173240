/*
 * Builds an AlertDialog.Builder for a given activity from an AppConfig2 configuration.
 */
package app.telemetry;

import android.app.Activity;
import android.app.AlertDialog;

public interface DialogFactory {
    AlertDialog.Builder createBuilder(Activity activity, AppConfig2 appConfig2);
}
