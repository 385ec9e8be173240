/*
 * Wraps a SelriVo activation callback in an object that implements c_2.a_2, and keeps the callback
 * in a public final field.
 */
package io.codevo.selrivo.manager;

public final class VisaActivationCallbackAdapter implements com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.c_2.a_2 {
    public final SelriVoActivationManager.SelriVoActivationCallback activationCallback;

    public VisaActivationCallbackAdapter(SelriVoActivationManager.SelriVoActivationCallback cb) {
        this.activationCallback = cb;
    }

}
