/*
 * Implements a CRT key whose five parts, p, q, dp, dq and u, are all null, so it carries no key
 * material.
 */
package app.carddata;

import app.emv3.CrtKey;

import java.io.Serializable;

public final class RsaCrtKey implements CrtKey, Serializable {
    @Override
    public final byte[] getP() {
        return null;
    }

    @Override
    public final byte[] getQ() {
        return null;
    }

    @Override
    public final byte[] getDp() {
        return null;
    }

    @Override
    public final byte[] getDq() {
        return null;
    }

    @Override
    public final byte[] getU() {
        return null;
    }
}
