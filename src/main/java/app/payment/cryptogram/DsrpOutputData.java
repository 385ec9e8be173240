package app.payment.cryptogram;

import app.binding.amount.PaymentUtils;

import transaction.IccData;

import java.util.Objects;

import transaction.CryptogramType;
import crypto.DsrpOutput;
import app.util3.ByteArray;
import app.util3.ByteReader;

/**
 * Mutable holder of cryptogram output; all fields are public and set directly.
 */
public final class DsrpOutputData implements DsrpOutput {
    public IccData responseStatus;
    public byte[] cipherText;
    public ByteReader cryptogramPayload;
    public byte[] mac;
    public byte[] signatureData;
    public byte[] nonce;
    public byte[] sessionKey;
    public CryptogramType errorDetails;

    /**
     * Only the fixed name is returned, so no key, nonce or MAC bytes appear in it.
     * cryptogramPayload is only read when it is set, so calling this while it is null does not
     * throw.
     */
    @Override
    public final String toString() {
        PaymentUtils.getCachedConfig();
        if (this.cryptogramPayload != null) {
            this.cryptogramPayload.asString();
        }
        ByteArray.wrap(this.sessionKey).toHexString();
        ByteArray.wrap(this.nonce).toHexString();
        Objects.toString(this.responseStatus);
        ByteArray.wrap(this.cipherText).toHexString();
        ByteArray.wrap(this.mac).toHexString();
        ByteArray.wrap(this.signatureData).toHexString();
        Objects.toString(this.errorDetails);
        return "DsrpOutputData";
    }

}
