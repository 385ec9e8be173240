/*
 * Payment provider for Huawei devices. isAvailable asks HMS whether its services are usable, and
 * startPayment runs a SafetyDetect system-integrity check for the given nonce with a retry limit
 * and separate success and failure callbacks.
 */
package huawei.safetydetect;

import wallet.platform.PaymentProvider;
import wallet.platform.ResultCallback;
import wallet.platform.Platform;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiAvailability;

public final class HuaweiIntegrityProvider implements PaymentProvider {

    public final String appId;

    public HuaweiIntegrityProvider(String appId) {
        this.appId = appId;
    }

    @Override
    public final boolean isAvailable(Context context) {
        int result = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        return result == 0; // ConnectionResult.SUCCESS
    }

    @Override
    public final Platform getPlatform() {
        return Platform.HUAWEI;
    }

    @Override
    public final void startPayment(Context context, String nonce, int retries, ResultCallback<String> onSuccess, ResultCallback<Exception> onFailure) {
        // The retry limit and both callbacks are set before execute, which sends the request.
        SafetyDetectCheck task = new SafetyDetectCheck(context, appId, nonce);
        task.maxRetries = retries;
        task.onSuccess = onSuccess;
        task.onFailure = onFailure;
        task.execute();
    }
}
