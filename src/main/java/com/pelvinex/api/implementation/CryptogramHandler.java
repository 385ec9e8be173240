/*
 * Supplies application cryptograms and signed dynamic data for a card transaction from session
 * keys chosen per context. setContext must run first: it clears any cached cryptogram and picks a
 * KeyBlob from either the card's default keys or the current transaction credential, and in the
 * paths that build a blob from the credential it uses that credential up. getCryptogram computes
 * the MD and UMD cryptograms together once per context, caches them, and returns the one for the
 * requested mode. computeSignedDynamicData hashes transaction data, joins it with padding sized
 * from the signing key's modulus and has the engine sign it. Each engine call casts the engine
 * field to CryptoEngine.
 */
package com.pelvinex.api.implementation;

import callbacks.CardCallbacks;
import model.ChannelType;
import card.ContextValidity;
import card.KeyDerivationMode;
import app.codec.BinaryBuffer;
import credentials.TransactionCredential;
import crypto.ApiClientHolder;
import crypto.CryptoEngine;
import data.CardData;
import app.expr.ExpressionNode;
import app.expr.SetNode;
import util.date.HexCodec;
import logger.Logger2;
import model2.ModelProvider;
import model2.TokenProvider;
import app.network.CryptoService;
import app.util.WalletCallbackAdapter;

import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.MchipCrtComponentMissingException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.MchipEngineNoValidCredentialsException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CryptogramHandler implements CryptoService {

    /**
     * Cached MD and UMD cryptograms for the current context; null means none has been computed
     * yet, and setContext puts it back to null.
     */
    public ApiClientHolder cryptogramResult;
    /**
     * Current context's keys: firstPart is the two-byte ATC, secondPart the protected IDN,
     * thirdPart the MD session key and fourthPart the UMD session key.
     */
    public KeyBlob sessionKeys;
    public CardCallbacks context;
    public Logger2 logger;
    /**
     * Key whose modulus length sets how many padding bytes computeSignedDynamicData adds.
     */
    public SetNode sessionKey;
    public TokenProvider engine;

    /**
     * Only the first call after setContext computes; later calls reuse the cache. A failed
     * computation returns null and leaves the cache empty so the next call tries again, and any
     * mode other than MD or UMD returns null.
     */
    public final byte[] getCryptogram(byte[] bytes, KeyDerivationMode keyDerivationMode) {
        Logger2 logger2 = this.logger;
        ApiClientHolder apiClientHolder = this.cryptogramResult;
        byte[] bArr = null;
        if (apiClientHolder == null) {
            // sessionKeys is non-null here when setContext has run, since setContext throws when
            // it ends up with no keys.
            KeyBlob keys = this.sessionKeys;
            byte[] umdSessionKey = (byte[]) keys.fourthPart;
            byte[] mdSessionKey = (byte[]) keys.thirdPart;
            try {
                logger2.debug("CryptogramInputData: %s", BinaryBuffer.wrap(bytes));
                TokenProvider tokenProvider = this.engine;
                SetNode umdNode = new SetNode(0, umdSessionKey);
                SetNode mdNode = new SetNode(0, mdSessionKey);
                this.cryptogramResult = ((CryptoEngine) tokenProvider).computeCryptogram(bytes, umdNode, mdNode);
            } catch (GeneralSecurityException e) {
                logger2.error(e, "Error while building compute application cryptogram");
                return null;
            }
        }
        if (keyDerivationMode == KeyDerivationMode.MD) {
            bArr = (byte[]) this.cryptogramResult.mdCryptogram;
        } else if (keyDerivationMode == KeyDerivationMode.UMD) {
            bArr = (byte[]) this.cryptogramResult.umdCryptogram;
        }
        return bArr;
    }

    public final byte[] computeSignedDynamicData(byte[] iccKey, byte cryptogramInformationData, byte[] applicationCryptogram,
            byte[] pdolRelatedData, byte[] generateAcResponse, byte[] unpredictableNumber)
            throws MchipCrtComponentMissingException {
        TokenProvider tokenProvider = this.engine;
        Logger2 logger2 = this.logger;
        logger2.debug("computeSignedDynamicData");
        logger2.debug("cryptogramInformationData= ".concat(HexCodec.toHexString(new byte[]{cryptogramInformationData})));
        logger2.debug("applicationCryptogram= ".concat(HexCodec.toHexString(applicationCryptogram)));
        logger2.debug("pdolRelatedData= ".concat(HexCodec.toHexString(pdolRelatedData)));
        logger2.debug("generateAcResponse= ".concat(HexCodec.toHexString(generateAcResponse)));
        logger2.debug("additionalIccDynamicData= ".concat(""));
        logger2.debug("unpredictableNumber= ".concat(HexCodec.toHexString(unpredictableNumber)));
        int modulusLength;
        try {
            SetNode setNode = this.sessionKey;
            // A GeneralSecurityException gives null, but a RuntimeException while reading the key
            // is turned into the checked component-missing exception.
            modulusLength = ((CryptoEngine) tokenProvider).getModulusLength(setNode);
        } catch (GeneralSecurityException e) {
            logger2.error(e, "Error while building compute signed dynamic data");
            return null;
        } catch (RuntimeException e2) {
            logger2.error(e2, "Error initializing ICC Crt components");
            throw new MchipCrtComponentMissingException("Error initializing ICC Crt components");
        }
        byte[] hashInput;
        // The hash input is the PDOL data followed by the GENERATE AC response, or the response
        // alone when PDOL data is null or empty; generateAcResponse itself must not be null.
        if (pdolRelatedData != null && pdolRelatedData.length > 0) {
            hashInput = new byte[pdolRelatedData.length + generateAcResponse.length];
            System.arraycopy(pdolRelatedData, 0, hashInput, 0, pdolRelatedData.length);
            System.arraycopy(generateAcResponse, 0, hashInput, pdolRelatedData.length, generateAcResponse.length);
        } else {
            hashInput = new byte[generateAcResponse.length];
            System.arraycopy(generateAcResponse, 0, hashInput, 0, generateAcResponse.length);
        }
        byte[] hash = ((CryptoEngine) tokenProvider).hash(hashInput);
        BinaryBuffer binaryBuffer = BinaryBuffer.wrap(hash);
        int length2 = hashInput.length;
        // Both buffers are overwritten with zeros once the hash has been taken.
        for (int i2 = 0; i2 < length2; i2++) {
            hashInput[i2] = 0;
        }
        if (hash != null) {
            int length3 = hash.length;
            for (int i3 = 0; i3 < length3; i3++) {
                hash[i3] = 0;
            }
        }
        logger2.debug("hashData=%s", binaryBuffer.toHex());
        BinaryBuffer binaryBuffer2 = new BinaryBuffer();
        binaryBuffer2.bytes = new byte[]{cryptogramInformationData};
        BinaryBuffer binaryBuffer3 = BinaryBuffer.wrap(applicationCryptogram);
        BinaryBuffer binaryBuffer4 = BinaryBuffer.wrap(unpredictableNumber);
        // For example, a modulus length of 128 gives 65 padding bytes; a length under 63 makes the
        // array size negative and the allocation throws.
        modulusLength -= 63;
        // 0xBB padding sized from the key length
        BinaryBuffer binaryBuffer5 = new BinaryBuffer();
        Arrays.fill(binaryBuffer5.bytes = new byte[modulusLength], (byte) -69);
        // Parts are joined in this order: CID byte, cryptogram, hash, padding, unpredictable
        // number; with an 8-byte cryptogram, 20-byte hash, 4-byte number and 65 padding bytes, the
        // total is 1+8+20+65+4 = 98 bytes.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(binaryBuffer2);
        arrayList.add(binaryBuffer3);
        arrayList.add(binaryBuffer);
        arrayList.add(binaryBuffer5);
        arrayList.add(binaryBuffer4);
        int totalLength = 0;
        for (BinaryBuffer part : (ArrayList<BinaryBuffer>) arrayList) {
            totalLength += part.bytes.length;
        }
        byte[] dynamicData = new byte[totalLength];
        int i4 = 0;
        for (BinaryBuffer binaryBuffer6 : (ArrayList<BinaryBuffer>) arrayList) {
            byte[] partBytes = binaryBuffer6.bytes;
            System.arraycopy(partBytes, 0, dynamicData, i4, partBytes.length);
            i4 += binaryBuffer6.bytes.length;
        }
        logger2.debug("dynamicApplicationData=%s", new String(HexCodec.toHexString(dynamicData)).toUpperCase());
        BinaryBuffer keyBuffer = BinaryBuffer.wrap(iccKey);
        BinaryBuffer signedData;
        try {
            // These fixed framing bytes go to sign as given, together with the joined data and a
            // key built from iccKey.
            byte[] header = {106};
            byte[] trailer = {-68};
            byte[] dataFormat = {5, 1, 38};
            SetNode signingKey = new SetNode(0, keyBuffer.bytes);
            signedData = BinaryBuffer.wrap(((CryptoEngine) tokenProvider).sign(header, trailer, dataFormat, dynamicData, signingKey));
        } catch (GeneralSecurityException e) {
            logger2.error(e, "Error while building signed dynamic application data");
            signedData = null;
        }
        // A signing failure has already been logged and gives null here instead of an exception.
        if (signedData != null) {
            logger2.debug("signedDynamicApplicationData=%s", signedData.toHex());
            logger2.debug("computeSignedDynamicData");
            return signedData.bytes;
        }
        logger2.debug("computeSignedDynamicData= null");
        return null;
    }

    /**
     * Decrypts the current MD session key with the local DEK. The inner catch turns any decryption
     * failure into null without logging, so only failures before it reach the outer handler and
     * its log line.
     */
    public final byte[] getClearMdSessionKey() {
        Logger2 logger2 = this.logger;
        byte[] bArr = (byte[]) this.sessionKeys.thirdPart;
        try {
            TokenProvider tokenProvider = this.engine;
            SetNode setNode = new SetNode(0, bArr);
            CryptoEngine cryptoEngine = (CryptoEngine) tokenProvider;
            byte[] bArr2 = null;
            try {
                bArr2 = (byte[]) cryptoEngine.decryptUsingLocalDekKey(setNode).get();
            } catch (Exception e) {
            }
            return bArr2;
        } catch (Exception e2) {
            logger2.error(e2, "Error while decryptUsingLocalDekKey");
            return null;
        }
    }

    public final WalletCallbackAdapter setContext(ContextValidity contextValidity, ChannelType channelType) throws MchipEngineNoValidCredentialsException {
        Logger2 logger2 = this.logger;
        logger2.debug("setContext");
        logger2.debug("keysContext= " + contextValidity);
        logger2.debug("credentialsScope= " + channelType);
        KeyBlob keyBlob = null;
        // Clearing the cache and keys first means nothing from the previous context stays usable
        // if this call throws.
        this.cryptogramResult = null;
        this.sessionKeys = null;
        ContextValidity validContext = ContextValidity.VALID_CONTEXT;
        CardCallbacks callbacks = this.context;
        // A context other than VALID_CONTEXT always uses the card's default session keys.
        if (contextValidity == validContext) {
            ModelProvider cardHolder = (ModelProvider) callbacks.modelProvider;
            // When a card model is present, no branch sets keyBlob, so sessionKeys stays null and
            // the method throws below.
            if (cardHolder == null || cardHolder.getModel() == null) {
                ChannelType contactless = ChannelType.CONTACTLESS;
                int hasModel = 1;
                CardData cardData = (CardData) callbacks.cardData;
                // With no pending credential, the card's default keys are used.
                if (callbacks.credential == null) {
                    keyBlob = callbacks.defaultSessionKeys();
                } else if (channelType == contactless) {
                    byte[] umdSessionKey = ((TransactionCredential) callbacks.credential).getUmdSessionKey();
                    byte[] mdSessionKey = ((TransactionCredential) callbacks.credential).getMdSessionKey();
                    ((TransactionCredential) callbacks.credential).setStatus(1);
                    cardData.updateStatus(((TransactionCredential) callbacks.credential).getAtc(), 2);
                    TransactionCredential credential = (TransactionCredential) callbacks.credential;
                    if (credential == null) {
                        keyBlob = callbacks.defaultSessionKeys();
                    } else {
                        String atcHex;
                        // ATC as two bytes, left-padded to four hex digits
                        keyBlob = new KeyBlob(BinaryBuffer.fromHex("0000".substring((atcHex = Integer.toHexString(credential.getAtc())).length()) + atcHex).bytes,
                                ((TransactionCredential) callbacks.credential).getProtectedIdn(), mdSessionKey, umdSessionKey);
                        ((TransactionCredential) callbacks.credential).clear();
                        callbacks.credential = null;
                    }
                } else {
                    // Other channels derive the UMD key from the credential's remote UMD key,
                    // using the card model provider and the token provider.
                    SetNode setNode = new SetNode(0, ((TransactionCredential) callbacks.credential).getRemoteUmdKey());
                    ModelProvider holder = (ModelProvider) callbacks.modelProvider;
                    if (holder == null || holder.getModel() == null) {
                        hasModel = 0;
                    }
                    ModelProvider cardHolder2 = (ModelProvider) callbacks.modelProvider;
                    TokenProvider tokenProvider = (TokenProvider) callbacks.tokenProvider;
                    ExpressionNode derivedKey = null;
                    try {
                        if (hasModel != 0) {
                            derivedKey = ((CryptoEngine) tokenProvider).deriveSessionKey(cardHolder2, setNode);
                        } else {
                            derivedKey = ((CryptoEngine) tokenProvider).deriveSessionKey(cardHolder2, setNode);
                        }
                    } catch (GeneralSecurityException e) {
                    }
                    ((TransactionCredential) callbacks.credential).setStatus(2);
                    // The statuses are set even when derivation failed; then derivedKey is null,
                    // keyBlob stays null, the credential is not cleared, and the method throws
                    // below.
                    cardData.updateStatus(((TransactionCredential) callbacks.credential).getAtc(), 3);
                    if (derivedKey != null) {
                        byte[] mdSessionKey = ((TransactionCredential) callbacks.credential).getRemoteMdSessionKey();
                        TransactionCredential credential = (TransactionCredential) callbacks.credential;
                        if (credential == null) {
                            keyBlob = callbacks.defaultSessionKeys();
                        } else {
                            String atcHex;
                            // Same ATC encoding as above: ATC 300 is hex 12c, padded to 012c,
                            // giving bytes 0x01 0x2C; an ATC above 0xFFFF gives five hex digits
                            // and substring throws.
                            keyBlob = new KeyBlob(BinaryBuffer.fromHex("0000".substring((atcHex = Integer.toHexString(credential.getAtc())).length()) + atcHex).bytes,
                                    ((TransactionCredential) callbacks.credential).getProtectedIdn(), mdSessionKey, (byte[]) derivedKey.keyBytes);
                            ((TransactionCredential) callbacks.credential).clear();
                            callbacks.credential = null;
                        }
                    }
                }
            }
            this.sessionKeys = keyBlob;
        } else {
            this.sessionKeys = callbacks.defaultSessionKeys();
        }
        KeyBlob currentKeys = this.sessionKeys;
        if (currentKeys == null) {
            throw new MchipEngineNoValidCredentialsException("Credentials not available");
        }
        // Reached only with non-null keys, so the log calls below can read firstPart and
        // secondPart.
        WalletCallbackAdapter walletCallbackAdapter = new WalletCallbackAdapter(8, this);
        logger2.debug("Atc= ".concat(HexCodec.toHexString((byte[]) currentKeys.firstPart)));
        logger2.debug("ProtectedIdn= ".concat(HexCodec.toHexString((byte[]) this.sessionKeys.secondPart)));
        logger2.debug("setContext");
        return walletCallbackAdapter;
    }
}
