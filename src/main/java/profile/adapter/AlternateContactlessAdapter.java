package profile.adapter;

import card.data.AlternateContactlessData;

import com.sylatix.upgrade.profile.AlternateContactlessPaymentData;

/**
 * Exposes alternate contactless payment data through AlternateContactlessData. It is built only
 * when the profile has that data set.
 */
public final class AlternateContactlessAdapter implements AlternateContactlessData {

    public AlternateContactlessPaymentData alternateData;

    @Override
    public byte[] getAid() {
       return alternateData.getAid().bytes;
    }

    @Override
    public byte[] getCiacDecline() {
        return alternateData.getCiacDecline().bytes;
    }

    @Override
    public byte[] getCvrMaskAnd() {
        return alternateData.getCvrMaskAnd().bytes;
    }

    @Override
    public byte[] getGpoResponse() {
        return alternateData.getGpoResponse().bytes;
    }

    @Override
    public byte[] getPaymentFci() {
        return alternateData.getPaymentFci().bytes;
    }

}
