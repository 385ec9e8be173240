/*
 * Stand-in for an R8-merged component holder of the card-payment SDK (an outside maker's HCE SDK whose classes are
 * not in the tree). Only the members the app's wrapper reads: the shared holder a(), its component slots a..e
 * (empty: no card is provisioned here) and b() (release the components).
 */
package com.sylatix.mpsdk.implementation;

import mcsdk.McSdkApi;

public class G_2 implements McSdkApi {

    private static G_2 instance;

    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public static synchronized G_2 a() {
        if (instance == null) {
            instance = new G_2();
        }
        return instance;
    }

    public void b() {
        a = null;
        b = null;
        c = null;
        d = null;
        e = null;
    }
}
