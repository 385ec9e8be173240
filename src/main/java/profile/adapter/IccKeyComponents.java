package profile.adapter;

import card.data.IccKeyCrtData;

/**
 * Holds the five CRT parts of the ICC private key, where U is the CRT coefficient.
 */
public final class IccKeyComponents implements IccKeyCrtData {

    public byte[] crtCoefficient;
    public byte[] primeP;
    public byte[] primeQ;
    public byte[] exponentDp;
    public byte[] exponentDq;

    public boolean isComplete() {
        return this.crtCoefficient != null && this.primeP != null && this.primeQ != null && this.exponentDp != null && this.exponentDq != null;
    }

    @Override
    public byte[] getDp() {
        // All or nothing: each getter gives null until every part is set.
        if(isComplete())return exponentDp;
        return null;
    }
    @Override
    public byte[] getDq() {
        if(isComplete())return exponentDq;
        return null;
    }
    @Override
    public byte[] getP() {
        if(isComplete())return primeP;
        return null;
    }
    @Override
    public byte[] getQ() {
        if(isComplete())return primeQ;
        return null;
    }
    @Override
    public byte[] getU() {
        if(isComplete())return crtCoefficient;
        return null;
    }
}
