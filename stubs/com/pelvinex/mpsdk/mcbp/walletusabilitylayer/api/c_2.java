/*
 * Stand-in for an R8-merged card manager of the cloud card-payment SDK's wallet usability layer (an outside maker's
 * HCE SDK that is not in the tree): field a = the activation callback it holds; a_2 = the wallet activation
 * callback, b_2 = the registration request data callback that the app's adapters implement. The SDK never calls
 * them here (it is not in this build), so they have no members.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

public final class c_2 {

    public Object a;

    public interface a_2 {
    }

    public interface b_2 {
    }
}
