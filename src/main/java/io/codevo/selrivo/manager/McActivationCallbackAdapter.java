/*
 * Wraps a SelriVo activation callback in an object that implements ListenerHolder.Listener, and
 * keeps the callback in a public final field.
 */
package io.codevo.selrivo.manager;

import app.holder.ListenerHolder;

public final class McActivationCallbackAdapter implements ListenerHolder.Listener {
    public final SelriVoActivationManager.SelriVoActivationCallback activationCallback;

    public McActivationCallbackAdapter(SelriVoActivationManager.SelriVoActivationCallback callback) {
        this.activationCallback = callback;
    }

}
