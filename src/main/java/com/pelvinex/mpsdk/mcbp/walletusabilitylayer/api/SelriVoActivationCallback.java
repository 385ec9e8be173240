package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

import app.selrivo.registration.RegistrationRequestTask;
import app.wallet.config.RegistrationRequestData;

import io.codevo.selrivo.manager.SelriVoActivationManager;

/**
 * Internal class to Wrap card registration callback
 */
public final class SelriVoActivationCallback implements RegistrationRequestTask.RegistrationListener<RegistrationRequestData> {
    /** Tap Pay card callback */
    public final WulCardManager.CardListener listener;

    /**
     * @param cardListener - card listener callback
     */
    public SelriVoActivationCallback(SelriVoActivationManager.ActivationCardListener cardListener){
        // Stores the activation listener as a WulCardManager.CardListener; the field is final and
        // set only here.
        this.listener = cardListener;
    }


}
