package profile.adapter;

import card.data.AlternateContactlessData;
import card.data.ContactlessData;
import card.data.IccKeyCrtData;
import card.data.RecordData;

import com.sylatix.upgrade.profile.AlternateContactlessPaymentData;
import com.sylatix.upgrade.profile.ContactlessPaymentData;
import com.sylatix.upgrade.profile.IccPrivateKeyCrtComponents;
import com.sylatix.upgrade.profile.Record;

/**
 * Exposes the profile's contactless payment data through the ContactlessData interface. Each
 * getter reads the wrapped object when it is called.
 */
public final class ContactlessDataAdapter implements ContactlessData {

    public ContactlessPaymentData contactlessData;

    @Override
    public byte[] getAid() {
        return contactlessData.getAid().bytes;
    }

    @Override
    public AlternateContactlessData getAlternateContactlessPaymentData() {
        // A missing alternate data set gives null, not an empty adapter.
        AlternateContactlessPaymentData alternateContactlessPaymentData = this.contactlessData.getAlternateContactlessPaymentData();
        if (alternateContactlessPaymentData == null) {
            return null;
        }
        AlternateContactlessAdapter alternateContactlessAdapter = new AlternateContactlessAdapter();
        alternateContactlessAdapter.alternateData = alternateContactlessPaymentData;
        return alternateContactlessAdapter;
    }

    @Override
    public byte[] getCdol1RelatedDataLength() {
        // The int length is turned into bytes by hex pairs, so 43 gives "2b" and then the single
        // byte 0x2B.
        String hexStr = Integer.toHexString(this.contactlessData.getCdol1RelatedDataLength());
        if (hexStr == null || hexStr.isEmpty() || hexStr.equals("0x")) {
            return new byte[0];
        }
        if (hexStr.startsWith("0x")) {
            hexStr = hexStr.substring(2);
        }
        if (hexStr.length() % 2 != 0) {
            hexStr = "0" + hexStr;
        }
        int len2 = hexStr.length();
        byte[] result2 = new byte[len2 / 2];
        for (int i = 0; i < result2.length; i++) {
            int index = i * 2;
            int j = Integer.parseInt(hexStr.substring(index, index + 2), 16);
            result2[i] = (byte) j;
        }

        return result2;
    }

    @Override
    public byte[] getCiacDecline() {
       return contactlessData.getCiacDecline().bytes;
    }

    @Override
    public byte[] getCiacDeclineOnPpms() {
       return contactlessData.getCiacDeclineOnPpms().bytes;
    }

    @Override
    public byte[] getCvrMaskAnd() {
        return contactlessData.getCvrMaskAnd().bytes;
    }

    @Override
    public byte[] getGpoResponse() {
        return contactlessData.getGpoResponse().bytes;
    }

    @Override
    public IccKeyCrtData getIccPrivateKeyCrtComponents() {
        // All five components are read now, and U is stored as the CRT coefficient. If any of them
        // is absent, IccKeyComponents returns null for every part.
        IccKeyComponents iccKeyComponents = new IccKeyComponents();
        IccPrivateKeyCrtComponents components = this.contactlessData.getIccPrivateKeyCrtComponents();
        iccKeyComponents.crtCoefficient = components.getU().bytes;
        iccKeyComponents.primeP = components.getP().bytes;
        iccKeyComponents.primeQ = components.getQ().bytes;
        iccKeyComponents.exponentDp = components.getDp().bytes;
        iccKeyComponents.exponentDq = components.getDq().bytes;
        return iccKeyComponents;

    }

    @Override
    public byte[] getIssuerApplicationData() {
        return this.contactlessData.getIssuerApplicationData().bytes;
    }

    @Override
    public byte[] getPaymentFci() {
        return contactlessData.getPaymentFci().bytes;
    }

    @Override
    public byte[] getPinIvCvc3Track2() {
        return contactlessData.getPinIvCvc3Track2().bytes;
    }
    @Override
    public byte[] getPpseFci() {
        return contactlessData.getPpseFci().bytes;
    }

    @Override
    public RecordData[] getRecords() {
        // The result has the same length and order as the profile's records, with one new adapter
        // for each.
        Record[] records = contactlessData.getRecords();
        RecordData[] recordData = new RecordData[records.length];
        int i = 0;
        for(Record x:records){
            RecordAdapter record = new RecordAdapter();
            record.record = x;
            recordData[i]=record;
            i++;
        }
        return recordData;
    }
}
