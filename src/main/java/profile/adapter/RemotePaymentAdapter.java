package profile.adapter;

import card.data.ContactlessCardData;

import com.sylatix.upgrade.profile.RemotePaymentData;

/**
 * Exposes remote payment data through ContactlessCardData. Every getter reads straight from
 * remotePaymentData.
 */
public final class RemotePaymentAdapter implements ContactlessCardData {

    public RemotePaymentData remotePaymentData;

    @Override
    public byte[] getAip() {
        return remotePaymentData.getAip().bytes;
    }

    @Override
    public byte[] getApplicationExpiryDate() {
        return remotePaymentData.getApplicationExpiryDate().bytes;
    }

    @Override
    public byte[] getCiacDecline() {
        return remotePaymentData.getCiacDecline().bytes;
    }

    @Override
    public byte[] getCvrMaskAnd() {
        return remotePaymentData.getCvrMaskAnd().bytes;
    }

    @Override
    public byte[] getIssuerApplicationData() {
       return remotePaymentData.getIssuerApplicationData().bytes;
    }

    @Override
    public byte[] getPan() {
        return remotePaymentData.getPan().bytes;
    }

    @Override
    public byte[] getPanSequenceNumber() {
        return remotePaymentData.getPanSequenceNumber().bytes;
    }

    @Override
    public byte[] getTrack2Equivalent() {
       return remotePaymentData.getTrack2EquivalentData().bytes;
    }

}
