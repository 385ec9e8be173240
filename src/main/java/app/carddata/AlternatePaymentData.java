/*
 * Implements the alternate contactless payment data interface with no content: each of the five
 * byte-array getters returns null rather than an empty array, so reading any element without a
 * null check throws NullPointerException.
 */
package app.carddata;

import app.emv3.AlternateContactlessPaymentData;

import java.io.Serializable;

public final class AlternatePaymentData implements AlternateContactlessPaymentData, Serializable {
    @Override
    public final byte[] getPaymentFci() {
        return null;
    }

    @Override
    public final byte[] getAid() {
        return null;
    }

    @Override
    public final byte[] getCvrMaskAnd() {
        return null;
    }

    @Override
    public final byte[] getCiacDecline() {
        return null;
    }

    @Override
    public final byte[] getGpoResponse() {
        return null;
    }
}
