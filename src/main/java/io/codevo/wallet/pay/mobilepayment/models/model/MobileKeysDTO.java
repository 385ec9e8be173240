/*
 * Adds dataEncryptionKey, macKey and transportKey to the fields of BaseInfoModel. Each is held as
 * text exactly as set, with no decoding or checks here, and each is null until set.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

import model4.BaseInfoModel;

public class MobileKeysDTO extends BaseInfoModel {

    private String dataEncryptionKey;

    private String macKey;

    private String transportKey;

    public String getDataEncryptionKey() {

        return dataEncryptionKey;
    }

    public String getMacKey() {

        return macKey;
    }

    public String getTransportKey() {

        return transportKey;
    }

    public void setDataEncryptionKey(String dataEncryptionKey) {

        this.dataEncryptionKey = dataEncryptionKey;
    }

    public void setMacKey(String macKey) {

        this.macKey = macKey;
    }

    public void setTransportKey(String transportKey) {

        this.transportKey = transportKey;
    }

}
