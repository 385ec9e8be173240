/*
 * Stand-in for the Mastercard SDK's transaction handler (an R8-renamed class) of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. Its slots stay empty: no card, no provider.
 */
package com.sylatix.mpsdk.implementation;

public class C_2 {

    public z_2 a;

    public Object b;

    public d_2 c;

    public Object d;
}
