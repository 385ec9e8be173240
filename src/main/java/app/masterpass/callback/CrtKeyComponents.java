/*
 * Holds the five CRT parts of an ICC private key, taken by reference from
 * IccPrivateKeyCrtComponents, and hands them out only as a complete set.
 */
package app.masterpass.callback;

import app.emv3.CrtKey;
import com.pelvinex.mpsdk.upgrade.profile.IccPrivateKeyCrtComponents;

public final class CrtKeyComponents implements CrtKey {
    public final byte[] dpValue;
    public final byte[] dqValue;
    public final byte[] pValue;
    public final byte[] qValue;
    public final byte[] uValue;

    public CrtKeyComponents(final IccPrivateKeyCrtComponents src) {
        // Each getX() result is dereferenced, so a null component object throws
        // NullPointerException here.
        this.uValue = src.getU().bytes;
        this.pValue = src.getP().bytes;
        this.qValue = src.getQ().bytes;
        this.dpValue = src.getDp().bytes;
        this.dqValue = src.getDq().bytes;
    }

    /**
     * All-or-nothing check: if, say, q is null, getP, getDp and the other getters return null too,
     * not just getQ.
     */
    public final boolean isComplete() {
        return uValue != null && pValue != null && qValue != null && dpValue != null && dqValue != null;
    }

    @Override
    public final byte[] getDp() {
        return isComplete() ? dpValue : null;
    }

    @Override
    public final byte[] getDq() {
        return isComplete() ? dqValue : null;
    }

    @Override
    public final byte[] getP() {
        return isComplete() ? pValue : null;
    }

    @Override
    public final byte[] getQ() {
        return isComplete() ? qValue : null;
    }

    @Override
    public final byte[] getU() {
        return isComplete() ? uValue : null;
    }
}
