/*
 * Stand-in for an R8-merged holder class of the card-payment SDK (an outside maker's HCE SDK whose classes are not
 * in the tree). Only what the app's wrapper uses: a kind and the object it holds in slot b (the SDK's crypto
 * engine or request key). The SDK engine is not in this build, so nothing is ever put in it here.
 */
package com.sylatix.mpsdk.implementation;

public class c_2 implements app.measurement.Supplier<Object> {

    public final int kind;

    public Object b;

    /** What a supplier of this kind was made with (kind 4: the app's TaggedDelegate, in WalletApplication). */
    public Object target;

    public c_2(int kind) {
        this.kind = kind;
    }

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 4 supplies the SDK's card service; the SDK engine is not in this build, so there is none. */
    @Override
    public Object get() {
        return null;
    }
}
