/*
 * Mutable holder for DSRP input behind the DsrpInput interface, with public fields for a
 * cryptogram type, key, session data, cipher text, a flag byte, a MAC and a signature that callers
 * set directly.
 */
package app.payment.cryptogram;

import app.binding.amount.PaymentUtils;

import java.util.Objects;

import transaction.CryptogramType;
import crypto.DsrpInput;
import app.util3.ByteArray;
import app.util3.ByteReader;

public final class DsrpInputData implements DsrpInput {
    public CryptogramType encryptionContext;
    public byte[] cardKey;
    public byte[] sessionData;
    public byte[] cipherText;
    public byte flags;
    public byte[] mac;
    public byte[] signatureData;

    @Override
    public final String toString() {
        PaymentUtils.getCachedConfig();
        ByteArray.wrap(this.cardKey).toHexString();
        ByteArray.wrap(this.sessionData).toHexString();
        ByteArray.wrap(this.cipherText).toHexString();
        Objects.toString(this.encryptionContext);
        // Unlike the other byte fields, the MAC is read through ByteReader instead of being
        // rendered as hex.
        new ByteReader(this.mac).asString();
        ByteArray.wrap(this.signatureData).toHexString();
        return "DsrpInputData";
    }

}
