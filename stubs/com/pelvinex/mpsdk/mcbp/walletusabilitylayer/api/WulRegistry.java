/*
 * Stand-in for the registry of the cloud (Visa) card-payment SDK's wallet usability layer (an outside maker's HCE
 * SDK; its copy in src/main/java misses the SDK's R8-repackaged internals and stays out of the build). Only the
 * members the app's code uses: the enabled flag (never set here: the Visa engine is not in this build) and the
 * card manager and card repository, made on first use.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

public final class WulRegistry {

    public static boolean enabled = false;

    public static WulCardManager cardManager;

    public static WulCardRepository cardRepository;

    private WulRegistry() {
    }

    public static WulCardManager getCardManager() {
        if (cardManager == null) {
            cardManager = new WulCardManager();
        }
        return cardManager;
    }

    public static WulCardRepository getCardRepository() {
        if (cardRepository == null) {
            cardRepository = new WulCardRepository();
        }
        return cardRepository;
    }
}
