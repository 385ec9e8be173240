/*
 * Implements the remote payment data interface with no content: each of the eight byte-array
 * getters returns null, so track 2 equivalent, PAN, expiry date and the other fields are all
 * absent and need a null check before use.
 */
package app.carddata;

import app.emv3.RemotePaymentData2;

import java.io.Serializable;

public final class RemotePaymentDetails implements RemotePaymentData2, Serializable {
    @Override
    public final byte[] getTrack2Equivalent() {
        return null;
    }

    @Override
    public final byte[] getCiacDecline() {
        return null;
    }

    @Override
    public final byte[] getAip() {
        return null;
    }

    @Override
    public final byte[] getPan() {
        return null;
    }

    @Override
    public final byte[] getCvrMaskAnd() {
        return null;
    }

    @Override
    public final byte[] getApplicationExpiryDate() {
        return null;
    }

    @Override
    public final byte[] getPanSequenceNumber() {
        return null;
    }

    @Override
    public final byte[] getIssuerApplicationData() {
        return null;
    }
}
