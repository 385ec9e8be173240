/*
 * Holds four byte arrays (ATC, IV and two random values) in final fields for one transaction;
 * SessionKeyManager fills it from a stored single-use key or from freshly encrypted random values,
 * and each array passes through AppUtils.copyBytes before being stored.
 */
package com.sylatix.mpsdk.implementation;

import common.SdkLog;
import app.state.AppUtils;

public class KeyMaterial
{
    public final byte[] atc;
    public final byte[] iv;
    public final byte[] randomA;
    public final byte[] randomB;

    public KeyMaterial(byte[] atc, byte[] iv, byte[] randomA, byte[] randomB) {
        super();
        SdkLog.forTag("SDK | ".concat(KeyMaterial.class.getName()));
        this.atc = AppUtils.copyBytes(atc);
        this.iv = AppUtils.copyBytes(iv);
        this.randomA = AppUtils.copyBytes(randomA);
        this.randomB = AppUtils.copyBytes(randomB);
    }
}
