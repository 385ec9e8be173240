package playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google Play services availability as WalletApplication uses it when the security provider needs
 * a repair: the resolution intent and the error notification come from GoogleApiAvailability.
 */
public final class ApiAvailability {

    public static final Object lock = new Object();
    public static final ApiAvailability instance = new ApiAvailability();

    /** The intent that repairs the given Play services error; null when there is none. */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        return GoogleApiAvailability.getInstance().getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /**
     * Posts Play services' error notification for the code. Play services builds the tap action
     * from the same resolution intent, so the given PendingIntent only tells whether one exists.
     */
    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
        GoogleApiAvailability.getInstance().showErrorNotification(context, errorCode);
    }
}
