package pendingintent;

import android.app.PendingIntent;
import android.os.Build;

/** The flags every PendingIntent of the app starts from. */
public final class PendingIntentFlags {

    /** FLAG_IMMUTABLE from API 23 (required from API 31), none below. */
    public static final int baseFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
}
