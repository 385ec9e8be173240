/*
 * Stand-in for an R8-merged component holder of the card-payment SDK (an outside maker's HCE SDK whose classes are
 * not in the tree). Only the members the app's wrapper reads: the shared holder a() (the cloud SDK's components: in
 * slot a its component set, made again after a reset, with the SDK wrapper and its wallet storage; the other slots
 * empty, no card is provisioned here), component slots a..e and b() (release the components).
 */
package com.sylatix.mpsdk.implementation;

import com.google.android.gms.internal.firebase_perf.f1_2;

import mcsdk.McSdkApi;

import sdk.FirmDetailsFragment;

import visasdk.VisaMobileSdkWrapper;

import visastorageimpl.WalletStorageImpl;

public class G_2 implements McSdkApi, FirmDetailsFragment {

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
        if (instance.a == null) {
            f1_2 components = new f1_2();
            components.a = new VisaMobileSdkWrapper();
            components.d = new WalletStorageImpl();
            instance.a = components;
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
