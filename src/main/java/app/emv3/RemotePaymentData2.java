/*
 * Remote payment card data, including the PAN, expiry date and track 2 equivalent, with each value
 * returned as a raw byte array.
 */
package app.emv3;

public interface RemotePaymentData2 {
    byte[] getAip();

    byte[] getApplicationExpiryDate();

    byte[] getCiacDecline();

    byte[] getCvrMaskAnd();

    byte[] getIssuerApplicationData();

    byte[] getPan();

    byte[] getPanSequenceNumber();

    byte[] getTrack2Equivalent();
}
