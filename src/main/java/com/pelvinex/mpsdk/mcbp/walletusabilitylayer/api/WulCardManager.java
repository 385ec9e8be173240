package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

/**
 * Card manager
 */
public final class WulCardManager {
    /**
     * Public mutable field that stays null until assigned.
     */
    public CardCallback callback;

    /**
     * Card callback interface
     */
    public static interface CardCallback {

    }

    /**
     * Card listener interface
     */
    public static interface CardListener {

    }
}
