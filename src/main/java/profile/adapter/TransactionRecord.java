package profile.adapter;

import cardapi.CardConfig;

/**
 * A plain holder filled field by field by RecordMapper.toRecords, with its getters returning those
 * fields.
 */
public final class TransactionRecord implements CardConfig {

    public String identifier;
    public byte[] applicationId;
    public byte[] track2Data;
    public byte[] panData;
    public byte[] cvrData;
    public byte[] cryptogramData;
    public byte[] issuerData;
    public int atcValue;
    public byte[] signedData;

    @Override
    public void wipe(){}

    @Override
    public byte[] getCryptogramData() {
        return cryptogramData;
    }
    @Override
    public byte[] getTrack2Data() {
       return track2Data;
    }
    @Override
    public byte[] getPanData() {
        return panData;
    }
    @Override
    public byte[] getSecondaryData() {
        // No secondary data is kept, so this is always null.
        return null;
    }
    @Override
    public byte[] getCvrData() {
       return cvrData;
    }
    @Override
    public byte[] getIssuerData() {
        return issuerData;
    }
    @Override
    public int getAtc() {
       return atcValue;
    }
    @Override
    public String getId() {
        return identifier;
    }
    @Override
    public byte[] getApplicationId(){return applicationId;}
    @Override
    public byte[] getAuxiliaryData() {
        // No auxiliary data is kept, so this is always null.
        return null;
    }
    @Override
    public byte[] getSignedData() {
       return signedData;
    }
}
