/*
 * Turns the HCE library's init result into a TROY activation callback. Success means the result
 * code equals "0000", and the library's result description is passed as the message in both
 * outcomes.
 */
package io.codevo.selrivo.manager;

import com.lantefen.troyhce.InitHCEResult;
import com.lantefen.troyhce.ProMobileInterface;

import app.logs.RemoteLogger;

import io.codevo.selrivo.model.SelriVoWalletScheme;

public final class TroyInitHceListener implements ProMobileInterface.InitHCEInterface {
    public final SelriVoActivationManager.SelriVoActivationCallback callback;

    public TroyInitHceListener(final SelriVoActivationManager.SelriVoActivationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitHCEFinished(final InitHCEResult initHCEResult) {
        RemoteLogger.getInstance().log("$ATW1$");
        callback.activationComplete(
                SelriVoWalletScheme.TROY,
                "0000".equals(initHCEResult.getResultCode()),
                initHCEResult.getResultDescription()
        );
    }
}
