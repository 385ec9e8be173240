package wallet.platform;

import android.content.Context;

/**
 * Each implementation reports its Platform and whether it can run in a given context.
 */
public interface PaymentProvider {

    // Returns platform
    Platform getPlatform();

    /**
     * Returns if the payment provider is available within the given context.
     */
    boolean isAvailable(Context context);

    /**
     * Starts payment flow
     */
    void startPayment(Context context, String sessionId, int amount, ResultCallback<String> onSuccess, ResultCallback<Exception> onFailure);
}
