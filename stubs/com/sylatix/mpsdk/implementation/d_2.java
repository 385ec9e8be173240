/*
 * Stand-in for the Mastercard SDK's response post-processor (an R8-renamed class) of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. It hands the response on unchanged.
 */
package com.sylatix.mpsdk.implementation;

public class d_2 {

    public void b() {
    }

    public byte[] a(byte[] response, byte[] tag) {
        return response;
    }
}
