/*
 * Stand-in for an R8-merged state holder of the cloud card-payment SDK's wallet usability layer (an outside maker's
 * HCE SDK that is not in the tree). Only the members the app's wrapper uses: a = the SDK is initialised (never
 * here), d = the SDK's cached response handler, c(data) = hand a push payload to the SDK (dropped: no SDK runs).
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

import java.util.Map;

import response.ResponseHandler;

public final class a_2 {

    public static boolean a;

    public static ResponseHandler d;

    private a_2() {
    }

    public static void c(Map<String, String> data) {
    }
}
