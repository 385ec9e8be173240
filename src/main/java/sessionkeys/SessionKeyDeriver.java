package sessionkeys;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionErrorException;
import com.sylatix.mpsdk.implementation.v_2;

import cvm.CommandApduRequest;

import profile.adapter.CvcParameters;

import hex.HexBytes;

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
    public final HexBytes deriveSessionKey(CardDataSet profile, CryptoService engine, CvcParameters cvc1, CvcParameters cvc3, HexBytes contactlessPin, HexBytes atc, HexBytes transactionId, boolean isMdFormat) {
        HexBytes cvc3Record;
        HexBytes cvc1Record;
        byte[] track1Data;
        byte[] track2Data;
        HexBytes result = HexBytes.ofLength(0);

        if (!enabled) {
            return result;
        }

        try {
            // Record and SFI are both 1; a missing record raises processApdu, which ends in the
            // empty result.
            Map<HexBytes, CommandApduRequest> recordMap = profile.recordStore.readRecord((byte) 1, (byte) 1).tlvMap;
            // EMV tags 56 and 9F6B hold the Track 1 and Track 2 data.
            HexBytes cvc1AppData = HexBytes.fromHex("56");
            HexBytes cvc1TimeVariant = HexBytes.fromHex("9F6B");

            cvc1Record = recordMap.get(cvc1AppData).value;
            cvc3Record = recordMap.get(cvc1TimeVariant).value;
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

        result = new HexBytes(sessionKeyBytes, 32);

        return result;
    }

    // Drops the F padding and pads again to an even number of digits
    public static byte[] hexToPaddedBytes(HexBytes hex) {
        String hexStr = hex.toHexString();
        String withoutF = hexStr.replaceAll("F", "");
        String evenLength = withoutF.length() % 2 != 0
                ? withoutF + "F"
                : withoutF;
        HexBytes padded = HexBytes.fromHex(evenLength);
        return padded.bytes;
    }

    /**
     * The input is the padded plain text, then the HMAC key, then the IV or nonce, in that order.
     * A failure gives a zero-length result, the same as when the deriver is disabled.
     */
    public final HexBytes encryptDataElement(CryptoService sessionKey, HexBytes plainText, HexBytes hmacKey, HexBytes ivOrNonce) {

        if(!enabled)return HexBytes.ofLength(0);


        try{
            HexBytes textBytes = HexBytes.wrap(hexToPaddedBytes(plainText));
            textBytes.append(hmacKey.bytes);
            textBytes.append(ivOrNonce.bytes);
            byte[] cryptogram = ((v_2) sessionKey).e(textBytes.bytes);
            return HexBytes.wrap(cryptogram);
        }catch(RuntimeException e){
            logger.getClass();
        }
        return HexBytes.ofLength(0);

    }
}
