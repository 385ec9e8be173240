/*
 * Stand-in for an R8-merged registration adapter of the cloud card-payment SDK's wallet usability layer (an outside
 * maker's HCE SDK that is not in the tree): it holds the app's registration callback for the SDK's task.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

public class b_2 {

    public final Object callback;

    public b_2(Object callback) {
        this.callback = callback;
    }
}
