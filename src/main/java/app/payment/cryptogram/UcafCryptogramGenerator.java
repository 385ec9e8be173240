/*
 * Builds a UCAF cryptogram by joining fixed-size pieces of its fields into a 19-byte block and
 * returning that block Base64-encoded as bytes. Any other total length is rejected, so each piece
 * must have exactly its expected size.
 */
package app.payment.cryptogram;

import android.util.Base64;

import com.pelvinex.mpsdk.mcbp.mchipengine.cryptogram.CryptogramGenerationException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import java.util.ArrayList;

import app.emv.tags.UnpredictableNumber;
import app.security.CipherSpec;
import app.util3.ByteArray;
import app.util3.NumberUtil;
import emv.data.ApplicationTransactionCounter;
import tlv.DataRecord;

public final class UcafCryptogramGenerator {
    public final ByteArray ucafVersion;
    public final ByteArray secondHalf;
    public final ByteArray firstHalf;
    public final ApplicationTransactionCounter transactionStatus;
    public final UnpredictableNumber cardBlock;
    public final DataRecord cardDigest;
    public final CipherSpec dataKeyIdentity;

    public UcafCryptogramGenerator(ByteArray ucafVersion, ByteArray secondHalf, ByteArray firstHalf, ApplicationTransactionCounter transactionStatus, UnpredictableNumber cardBlock, DataRecord cardDigest, CipherSpec dataKeyIdentity) {
        this.ucafVersion = ucafVersion;
        this.secondHalf = secondHalf;
        this.firstHalf = firstHalf;
        this.transactionStatus = transactionStatus;
        this.cardBlock = cardBlock;
        this.cardDigest = cardDigest;
        this.dataKeyIdentity = dataKeyIdentity;
    }

    public final ByteArray generateUcafCryptogram() throws CryptogramGenerationException, InvalidInputException {
        ArrayList<ByteArray> records = new ArrayList<>();
        // Only the low four bits of the first version byte are kept; for example, 0x25 yields
        // 0x05.
        records.add(ByteArray.ofByte((byte) (ucafVersion.bytes[0] & 0xF)));
        // The first half supplies its leading range and the second half a later range, so both
        // inputs must be long enough for these indexes.
        records.add(firstHalf.copyRange(0, 4));
        records.add(secondHalf.copyRange(4, 8));
        records.add((ByteArray) transactionStatus.value);
        records.add(cardBlock.value);
        records.add(cardDigest.value);
        // The first two bytes of the key identity go in as two separate one-byte pieces, so that
        // value needs at least two bytes.
        records.add(ByteArray.ofByte(((ByteArray) dataKeyIdentity.value).bytes[0]));
        records.add(ByteArray.ofByte(((ByteArray) dataKeyIdentity.value).bytes[1]));
        byte[] encoded = NumberUtil.concatenate(records).bytes;
        // The 19 covers every piece above, so a counter, number or digest of the wrong length
        // surfaces here as CryptogramGenerationException.
        if (encoded.length != 19) {
            throw new CryptogramGenerationException("Incorrect length of UCAF cryptogram");
        }
        // Flag 2 is Base64.NO_WRAP, so the text has no line breaks; getBytes uses the platform
        // default charset.
        return ByteArray.wrap(Base64.encodeToString(encoded, 2).getBytes());
    }
}
