package sessionkeys;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionErrorException;
import com.sylatix.mpsdk.implementation.v_2;

import cvm.CommandApduRequest;

import profile.adapter.CvcParameters;

import app.util3.ByteArray;

import app.apdu2.ApduListener;
import app.card.profile.CardDataSet;
import app.emv.transaction.TrackDataBuilder;
import selrivo.callback.CryptoService;

import java.util.Map;

public final class SessionKeyDeriver {
    public ApduListener logger;
    public boolean enabled;

    /**
     * Builds a 32-byte key from the track data in the first record. Any failure, or a disabled
     * deriver, gives a zero-length result instead of an exception.
     */
    public final ByteArray deriveSessionKey(CardDataSet profile, CryptoService engine, CvcParameters cvc1, CvcParameters cvc3, ByteArray contactlessPin, ByteArray atc, ByteArray transactionId, boolean isMdFormat) {
        ByteArray cvc3Record;
        ByteArray cvc1Record;
        byte[] track1Data;
        byte[] track2Data;
        ByteArray result = ByteArray.ofSize(0);

        if (!enabled) {
            return result;
        }

        try {
            // Record and SFI are both 1; a missing record raises processApdu, which ends in the
            // empty result.
            Map<ByteArray, CommandApduRequest> recordMap = profile.recordStore.readRecord((byte) 1, (byte) 1).tlvMap;
            // EMV tags 56 and 9F6B hold the Track 1 and Track 2 data.
            ByteArray cvc1AppData = ByteArray.fromHex("56");
            ByteArray cvc1TimeVariant = ByteArray.fromHex("9F6B");

            CommandApduRequest cvc1Entry = recordMap.get(cvc1AppData);
            CommandApduRequest cvc3Entry = recordMap.get(cvc1TimeVariant);
            if (cvc1Entry == null || cvc3Entry == null) {
                return result;
            }
            cvc1Record = cvc1Entry.value;
            cvc3Record = cvc3Entry.value;
        } catch (MChipContactlessTransactionErrorException ex) {
            logger.getClass();
            return result;
        }

        try {
            TrackDataBuilder builder = new TrackDataBuilder(cvc1Record, cvc1, cvc3Record, cvc3, contactlessPin, atc, transactionId, isMdFormat);
            track1Data = builder.buildTrack1Data().bytes;
            track2Data = builder.buildTrack2Data().bytes;
        } catch (RuntimeException ex) {
            logger.getClass();
            return result;
        }

        // Each result must be at least 16 bytes long, or the copies below throw.
        v_2 sessionKey = (v_2) engine;
        byte[] hash1 = sessionKey.e(track1Data);
        byte[] hash2 = sessionKey.e(track2Data);

        // The last 16 bytes of each digest make up the 32-byte key
        byte[] sessionKeyBytes = new byte[32];
        // Bytes 0 to 15 come from the track 1 result and bytes 16 to 31 from the track 2 result;
        // swapping them gives a different key.
        System.arraycopy(hash1, hash1.length - 16, sessionKeyBytes, 0, 16);
        System.arraycopy(hash2, hash2.length - 16, sessionKeyBytes, 16, 16);

        result = new ByteArray(sessionKeyBytes, 32);

        return result;
    }

    // Drops the F padding and pads again to an even number of digits
    public static byte[] hexToPaddedBytes(ByteArray hex) {
        String hexStr = hex.toHexString();
        String withoutF = hexStr.replaceAll("F", "");
        String evenLength = withoutF.length() % 2 != 0
                ? withoutF + "F"
                : withoutF;
        ByteArray padded = ByteArray.fromHex(evenLength);
        return padded.bytes;
    }

    /**
     * The input is the padded plain text, then the HMAC key, then the IV or nonce, in that order.
     * A failure gives a zero-length result, the same as when the deriver is disabled.
     */
    public final ByteArray encryptDataElement(CryptoService sessionKey, ByteArray plainText, ByteArray hmacKey, ByteArray ivOrNonce) {

        if(!enabled)return ByteArray.ofSize(0);


        try{
            ByteArray textBytes = ByteArray.wrap(hexToPaddedBytes(plainText));
            textBytes.append(hmacKey.bytes);
            textBytes.append(ivOrNonce.bytes);
            byte[] cryptogram = ((v_2) sessionKey).e(textBytes.bytes);
            return ByteArray.wrap(cryptogram);
        }catch(RuntimeException e){
            logger.getClass();
        }
        return ByteArray.ofSize(0);

    }
}
