/*
 * Turns a list of raw stored records into RecordEntry objects, one per input and in the same
 * order, decrypting the protected fields with the helper cast to CryptoEngine.
 */
package app.masterpass.callback;

import api.CardKeyStore;
import app.crypto.CryptoEngine;
import app.util3.ByteHelper;
import model2.DatabaseHelper;
import model3.RawRecord;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class RecordFactory {
    public static CardKeyStore[] createRecords(ArrayList<RawRecord> rawRecords, DatabaseHelper cryptoHelper) throws GeneralSecurityException {
        CardKeyStore[] result = new CardKeyStore[rawRecords.size()];

        for (int i = 0; i < rawRecords.size(); i++) {
            // A helper that is not a CryptoEngine throws ClassCastException; an empty list returns
            // an empty array without ever reaching the cast.
            CryptoEngine engine = (CryptoEngine) cryptoHelper;
            byte[] cipherText   = (byte[]) engine.decrypt(rawRecords.get(i).encryptedCipherText).value;
            byte[] privateKey   = (byte[]) engine.decrypt(rawRecords.get(i).encryptedPrivateKey).value;
            byte[] publicKey    = (byte[]) engine.decrypt(rawRecords.get(i).encryptedPublicKey).value;
            byte[] signature    = (byte[]) engine.decrypt(rawRecords.get(i).encryptedSignature).value;

            // Counter bytes go through hex text and radix-16 parsing, e.g. hex 012C gives 300; a
            // value above 7FFFFFFF throws NumberFormatException.
            int atc = Integer.parseInt(ByteHelper.toHexString(rawRecords.get(i).atc), 16);
            String id = rawRecords.get(i).id;
            byte[] mac = rawRecords.get(i).mac;
            byte[] salt = rawRecords.get(i).salt;

            byte[] iv;
            try {
                byte[] idn = rawRecords.get(i).idn;
                // A 16-byte IDN is reduced to its last 8 bytes
                if (idn != null && idn.length == 16) {
                    byte[] shortIdn = new byte[8];
                    System.arraycopy(idn, 8, shortIdn, 0, 8);
                    idn = shortIdn;
                } else if (idn == null || idn.length != 8) {
                    // Only 8 bytes, or 16 reduced to 8, are accepted; null or any other length
                    // aborts the whole batch.
                    throw new IllegalArgumentException("Invalid IDN");
                }
                iv = (byte[]) engine.decrypt(idn).value;
            } catch (GeneralSecurityException e) {
                throw new IllegalArgumentException("Invalid IDN");
            }

            result[i] = new RecordEntry(id, mac, privateKey,
                    signature, cipherText, publicKey,
                    iv, atc, salt);
        }

        return result;
    }
}
