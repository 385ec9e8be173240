/*
 * Stand-in for an R8-repackaged component set of the card-payment SDK (an outside maker's HCE SDK; R8 put the
 * class in this package, it is not a Firebase class). Only the members the app's wrapper reads: component slots
 * a, b, d (empty: no card is provisioned here) and a() (release them).
 */
package com.google.android.gms.internal.firebase_perf;

public class f1_2 {

    public Object a;
    public Object b;
    public Object d;

    public void a() {
        a = null;
        b = null;
        d = null;
    }
}
