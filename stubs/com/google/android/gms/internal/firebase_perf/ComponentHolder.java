/*
 * Stand-in for an R8-repackaged holder of the cloud card-payment SDK (an outside maker's HCE SDK; R8 put the class in
 * this package, it is not a Firebase class). Only the member the app's wrapper reads: the held component.
 */
package com.google.android.gms.internal.firebase_perf;

public class ComponentHolder {

    public Object component;
}
