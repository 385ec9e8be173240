/*
 * Holds the caller's context and registration-data callback for the Visa branch of
 * generateRegistrationRequestData. That branch wraps this object and hands it to the Visa
 * registration task.
 */
package io.codevo.selrivo.manager;

import android.content.Context;

public final class VisaRegistrationCallback implements com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.c_2.b_2 {
    public final Context context;
    public final SelriVoActivationManager.SelriVoRegistrationRequestDataCallback callback;

    public VisaRegistrationCallback(final Context context, final SelriVoActivationManager.SelriVoRegistrationRequestDataCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
