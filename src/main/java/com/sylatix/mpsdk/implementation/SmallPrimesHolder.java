/*
 * Holds the fixed prime array {2, 3, 5}; construction only calls SdkLog.create with a prefix.
 */
package com.sylatix.mpsdk.implementation;

import common.SdkLog;

public final class SmallPrimesHolder {
    public final int[] primes = {2, 3, 5};

    public SmallPrimesHolder() {
        SdkLog.create(SmallPrimesHolder.class, "SDK | ");
    }
}
