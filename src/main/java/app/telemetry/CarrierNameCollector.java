package app.telemetry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collector responsible for retrieving the carrier (SIM) name from the device.
 * <p>
 * This class validates the telephony environment, checks for telephony-related
 * hardware/feature support, and reads subscription information according to
 * the Android API level and device capabilities.
 * <p>
 * The collected carrier name(s) are returned to the provided callback as a list.
 */
@Retained
public class CarrierNameCollector implements DeviceInfoCollector {

    public final Context context;

    /**
     * Creates a new carrier name collector.
     *
     * @param context application context used to access system services and check features
     */

    public CarrierNameCollector(Context context) {
        this.context = context;
    }

    /**
     * Attempts to collect the carrier name from the system.
     * <p>
     * The collection process includes:
     * <ul>
     *   <li>Checking hardware support for telephony</li>
     *   <li>Checking subscription support (API 33+)</li>
     *   <li>Verifying required permissions (API 22+)</li>
     *   <li>Reading carrier information from active subscriptions (if available)</li>
     *   <li>Falling back to {@link TelephonyManager} if subscription API is not available</li>
     * </ul>
     *
     * @param callback the callback used to deliver the result or the failure
     * @throws Exception if unexpected errors occur during collection
     */
    @Override
    public final void collect(RequestCallback callback) throws Exception {
        // Checks run in this order. The first failing one calls onFailure and returns; each
        // success path calls onSuccess exactly once.
        Context context = this.context;
        PackageManager pm = context.getPackageManager();
        // Check if device has telephony capability
        if (!pm.hasSystemFeature("android.hardware.telephony")) {
            String message = (String) ConfigConstants.setting22.decode();
            callback.onFailure(new Exception(message));
            return;
        }

        //  Check subscription feature support (Android 13+)
        if (Build.VERSION.SDK_INT >= 33 && !pm.hasSystemFeature("android.hardware.telephony.subscription")) {
            String message = (String) ConfigConstants.setting23.decode();
            callback.onFailure(new Exception(message));
            return;
        }

        //  Android 5.1+ (API 22+) can read carrier name via SubscriptionManager
        if (Build.VERSION.SDK_INT >= 22 && JsonUtils.hasPermissions(context, "android.permission.READ_PHONE_STATE")) {

            // On API 22+ with READ_PHONE_STATE this path always returns here. The TelephonyManager
            // fallback is reached only below API 22 or without that permission.
            SubscriptionManager subSM = (SubscriptionManager) context.getSystemService("telephony_subscription_service");

            List<SubscriptionInfo> subs = subSM.getActiveSubscriptionInfoList();
            if (subs == null) {
                subs = new ArrayList<SubscriptionInfo>();
            }

            ArrayList names = new ArrayList();

            Iterator it = subs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SubscriptionInfo info = (SubscriptionInfo) it.next();
                CharSequence displayName = info.getDisplayName();
                // Subscriptions without a display name are skipped, so the list can be empty or
                // shorter than the subscription count.
                if (displayName != null) {
                    names.add(displayName.toString());
                }
            }

            callback.onSuccess(new CollectorResults.BundleResponseHandler(names));
            return;
        }

        //  Check telephony radio access feature (Android 13+)
        if (Build.VERSION.SDK_INT >= 33 && !pm.hasSystemFeature("android.hardware.telephony.radio.access")) {
            // Checked only on the fallback path; devices that take the subscription path never
            // reach it.
            String message = (String) ConfigConstants.setting24.decode();
            callback.onFailure(new Exception(message));
            return;
        }

        //  Legacy method: get carrier name directly from TelephonyManager
        String operator = ((TelephonyManager) context.getSystemService("phone")).getSimOperatorName();

        ArrayList results = new ArrayList();
        // A null operator name gives an empty list, which is still reported as success.
        if (operator != null) {
            results.add(operator);
        }
        callback.onSuccess(new CollectorResults.BundleResponseHandler(results));
    }

    /**
     * Returns the collector's name.
     *
     * @return collector identifier text
     */
    @Override
    public final String getName() {
        return (String) ConfigConstants.setting21.decode();
    }


}
