/*
 * Stand-in for an R8-merged state holder of the cloud card-payment SDK's wallet usability layer (an outside maker's
 * HCE SDK that is not in the tree). Only the members the app's wrapper uses: a = the SDK is initialised (never
 * here), d = the SDK's cached response handler, c(data) = hand a push payload to the SDK (dropped: no SDK runs),
 * a() = the SDK's card manager, made on first use.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

import java.util.Map;

import response.ResponseHandler;

public final class a_2 {

    public static boolean a;

    public static ResponseHandler d;

    private static c_2 cardManager;

    private a_2() {
    }

    public static void c(Map<String, String> data) {
    }

    public static synchronized c_2 a() {
        if (cardManager == null) {
            cardManager = new c_2();
        }
        return cardManager;
    }
}
