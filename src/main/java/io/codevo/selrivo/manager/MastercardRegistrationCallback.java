/*
 * Carries the caller's context and registration-data callback into the result listener that the
 * Mastercard branch of generateRegistrationRequestData hands to its registration task. It holds
 * both references and adds no behaviour of its own.
 */
package io.codevo.selrivo.manager;

import android.content.Context;

import app.holder.ListenerHolder;

public final class MastercardRegistrationCallback implements ListenerHolder.Callback2 {
    public final Context context;
    public final SelriVoActivationManager.SelriVoRegistrationRequestDataCallback callback;

    public MastercardRegistrationCallback(
            final Context context,
            final SelriVoActivationManager.SelriVoRegistrationRequestDataCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
