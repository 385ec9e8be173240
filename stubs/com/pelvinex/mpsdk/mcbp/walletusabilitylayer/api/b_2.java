/*
 * Stand-in for an R8-merged registration adapter of the cloud card-payment SDK's wallet usability layer (an outside
 * maker's HCE SDK that is not in the tree): it holds the app's registration callback (a) for the SDK's registration
 * request task, which hands it the request data when the task ends.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

import app.selrivo.registration.RegistrationRequestTask;

public class b_2 implements RegistrationRequestTask.RegistrationListener<Object> {

    public final Object a;

    public b_2(Object callback) {
        this.a = callback;
    }
}
