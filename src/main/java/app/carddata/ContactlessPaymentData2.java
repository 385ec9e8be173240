/*
 * Implements the contactless payment data interface with every value absent: the byte arrays, the
 * record array, the alternate data and the CRT key are all null. Nothing links it to
 * AlternatePaymentData, ApplicationRecord or RsaCrtKey, even though those classes implement the
 * matching interfaces.
 */
package app.carddata;

import app.emv3.AlternateContactlessPaymentData;
import app.emv3.ContactlessPaymentData;
import app.emv3.CrtKey;
import app.emv3.PaymentRecord;

import java.io.Serializable;

public final class ContactlessPaymentData2 implements ContactlessPaymentData, Serializable {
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

    @Override
    public final byte[] getCdol1RelatedDataLength() {
        return null;
    }

    @Override
    public final byte[] getCiacDeclineOnPpms() {
        return null;
    }

    /**
     * Null rather than an empty array, so looping over the records without a check throws
     * NullPointerException.
     */
    @Override
    public final PaymentRecord[] getRecords() {
        return null;
    }

    @Override
    public final byte[] getIssuerApplicationData() {
        return null;
    }

    /**
     * No AlternatePaymentData instance is returned; callers get null, not an object whose getters
     * return null.
     */
    @Override
    public final AlternateContactlessPaymentData getAlternateContactlessPaymentData() {
        return null;
    }

    @Override
    public final byte[] getPinIvCvc3Track2() {
        return null;
    }

    @Override
    public final CrtKey getIccPrivateKeyCrtComponents() {
        return null;
    }

    @Override
    public final byte[] getPpseFci() {
        return null;
    }
}
