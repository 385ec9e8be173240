/*
 * Produces cryptograms and signed dynamic data for a card transaction through a native crypto
 * engine. prepareTransaction clears the cached cryptogram pair and credentials, picks new key
 * material from the credentials source and stores it in credentials. generateAcCryptogram and
 * computeCryptogram read randomA and randomB from credentials, so they need that material set
 * first. On their first call they derive a pair from those values, cache it in cryptogramPair and
 * return one half by key type. buildSignedDynamicAppData hashes the supplied data, pads it to the
 * ICC key length and hands it to the native signer; sha256 is a stateless helper.
 */
package com.sylatix.mpsdk.implementation;

import card.CardholderInterface;
import card.ProcessingStatus;
import app.date.Preconditions;
import app.rennefen.CardKeyMigration;
import model.ChannelType;
import crypto.ContextType;
import model.CryptogramKeyType;
import data.CardDataValue;
import app.request.CryptoEngine;
import app.masterpass.ui.CardActionsHandler;
import app.hex.HexBytes;
import app.logging2.CredentialsSource;
import selrivo.callback.CryptoService;
import app.state.AppUtils;

import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.MchipCrtComponentMissingException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.MchipEngineNoValidCredentialsException;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class CardDialogs implements CryptoService {
    /**
     * Cache of the split native output, shared by both cryptogram methods and reset to null by
     * prepareTransaction. Whichever cryptogram method runs first after a reset fills it, and later
     * calls to either method return those cached halves without calling the engine again.
     */
    public CardKeyMigration cryptogramPair;
    /**
     * Set only by prepareTransaction; the cryptogram methods dereference it without a null check,
     * so calling them before any credentials are set throws a NullPointerException.
     */
    public KeyMaterial credentials;
    /**
     * Cast to SessionKeyManager wherever it is used, so any other implementation fails with a
     * ClassCastException.
     */
    public CredentialsSource credentialsSource;
    /**
     * Every use casts this to NativeCryptoEngine to reach splitKey and initIccKey.
     */
    public CryptoEngine cryptoEngine;
    public CardDataValue cardData;

    /**
     * Returns the MD or UMD half of the cached pair, deriving it with the native generate_ac
     * routine when the cache is empty. Any other key type, including null, gets 8 fresh random
     * bytes that are never cached.
     */
    public final byte[] generateAcCryptogram(byte[] input, CryptogramKeyType keyType) {
        byte[] randomB;
        byte[] randomA;
        CardKeyMigration pair;

        // Derivation happens once per transaction; after the first success later calls skip
        // straight to the key-type selection.
        if (cryptogramPair == null) {
            randomB = credentials.randomB;
            Preconditions.checkNotNull(randomB);
            randomA = credentials.randomA;
            Preconditions.checkNotNull(randomA);
            try {
                HexBytes.fromBytes(randomB);
                HexBytes.fromBytes(randomA);
                HexBytes.fromBytes(input);

                NativeCryptoEngine engine = (NativeCryptoEngine) this.cryptoEngine;
                Preconditions.checkNotNull(input);
                Preconditions.checkNotNull(randomB);
                Preconditions.checkNotNull(randomA);
                // The native output is split into a CardKeyMigration whose state half serves MD
                // requests and whose target half serves UMD requests.
                CardKeyMigration result = engine.splitKey(NativeCryptoEngine.generate_ac(input, randomB, randomA));
                Preconditions.checkNotNull((byte[]) result.target);
                Preconditions.checkNotNull((byte[]) result.state);
                // The cache is written only after both halves were checked, so a failed derivation
                // leaves it null.
                cryptogramPair = result;
            } catch (GeneralSecurityException e) {
                // A GeneralSecurityException yields null and leaves cryptogramPair empty, so the
                // next call retries the derivation.
                return null;
            }
        }

        if (keyType == CryptogramKeyType.MD) {
            pair = cryptogramPair;
            byte[] state = (byte[]) pair.state;
            Preconditions.checkNotNull(state);
            return state;
        } else if (keyType == CryptogramKeyType.UMD) {
            pair = cryptogramPair;
            byte[] target = (byte[]) pair.target;
            Preconditions.checkNotNull(target);
            return target;
        } else {
            // Unrecognised key types get unrelated random bytes, not a value derived from input.
            randomB = AppUtils.randomBytes(8);
            Preconditions.checkNotNull(randomB);
            return randomB;
        }
    }

    /**
     * Same flow as generateAcCryptogram but derives with the native compute_cc routine. Because
     * selection is a switch on the enum, a null keyType throws a NullPointerException here,
     * whereas generateAcCryptogram returns random bytes for it.
     */
    public final byte[] computeCryptogram(byte[] input, CryptogramKeyType keyType) {
        byte[] randomB;
        byte[] randomA;
        CardKeyMigration pair;

        Preconditions.checkNotNull(input);
        if (cryptogramPair == null) {
            randomB = credentials.randomB;
            Preconditions.checkNotNull(randomB);
            randomA = credentials.randomA;
            Preconditions.checkNotNull(randomA);
            try {
                Preconditions.checkNotNull(randomB);
                Preconditions.checkNotNull(randomA);
                Preconditions.checkNotNull(input);

                NativeCryptoEngine engine = (NativeCryptoEngine) this.cryptoEngine;
                Preconditions.checkNotNull(input);
                Preconditions.checkNotNull(randomB);
                Preconditions.checkNotNull(randomA);
                CardKeyMigration result = engine.splitKey(NativeCryptoEngine.compute_cc(input, randomB, randomA));
                Preconditions.checkNotNull((byte[]) result.target);
                Preconditions.checkNotNull((byte[]) result.state);
                cryptogramPair = result;
            } catch (GeneralSecurityException e) {
                return null;
            }
        }

        // Only the first derivation uses input; once the pair is cached, input no longer affects
        // the result.
        switch (keyType) {
            case MD:
                pair = cryptogramPair;
                byte[] state = (byte[]) pair.state;
                Preconditions.checkNotNull(state);
                return state;
            case UMD:
                pair = cryptogramPair;
                byte[] target = (byte[]) pair.target;
                Preconditions.checkNotNull(target);
                return target;
            default:
                randomB = AppUtils.randomBytes(8);
                Preconditions.checkNotNull(randomB);
                return randomB;
        }
    }

    /**
     * Initialises the ICC key from cardData to learn its length, then builds a record of the
     * format byte, leadingData, the digest of hashPrefix plus hashBody, 0xBB padding and
     * trailingData. It passes that record with extraData and fixed header, trailer and format
     * bytes to the native signer. It returns null on a checked engine error and throws
     * MchipCrtComponentMissingException when key initialisation fails with a runtime error.
     */
    public final byte[] buildSignedDynamicAppData(byte[] extraData, byte formatByte, byte[] leadingData, byte[] hashPrefix, byte[] hashBody, byte[] trailingData) throws MchipCrtComponentMissingException {
        int keyLength;
        CryptoEngine cryptoEngine = this.cryptoEngine;
        Preconditions.checkNotNull(new byte[]{formatByte});
        Preconditions.checkNotNull(leadingData);
        Preconditions.checkNotNull(hashPrefix);
        Preconditions.checkNotNull(hashBody);
        Preconditions.checkNotNull(trailingData);
        // keyLength drives the padding size below, so the key must be initialised before the
        // record is laid out.
        try {
            keyLength = ((NativeCryptoEngine) cryptoEngine).initIccKey(cardData);
        } catch (GeneralSecurityException e) {
            return null;
        } catch (RuntimeException e) {
            throw new MchipCrtComponentMissingException("Error initializing ICC Crt components");
        }
        Preconditions.checkNotNull(hashPrefix);
        Preconditions.checkNotNull(hashBody);
        byte[] hashInput;
        // An empty prefix hashes the body alone; otherwise the body follows the prefix, e.g. a
        // 2-byte prefix and 5-byte body give a 7-byte input with the body at offset 2.
        if (hashPrefix == null || hashPrefix.length <= 0) {
            hashInput = new byte[hashBody.length];
            System.arraycopy(hashBody, 0, hashInput, 0, hashBody.length);
        } else {
            hashInput = new byte[(hashPrefix.length + hashBody.length)];
            System.arraycopy(hashPrefix, 0, hashInput, 0, hashPrefix.length);
            System.arraycopy(hashBody, 0, hashInput, hashPrefix.length, hashBody.length);
        }
        Preconditions.checkNotNull(hashInput);
        byte[] digest = NativeCryptoEngine.sha_1(hashInput);
        Preconditions.checkNotNull(digest);
        HexBytes digestHex = HexBytes.fromBytes(digest);
        // The concatenated input is overwritten with zeros once hashed, so the copied data does
        // not remain in the heap.
        int length = hashInput.length;
        for (int i = 0; i < length; i++) {
            hashInput[i] = (byte) 0;
        }
        if (digest != null) {
            length = digest.length;
            for (int i = 0; i < length; i++) {
                digest[i] = (byte) 0;
            }
        }
        digestHex.toHexString();
        digestHex.toHexString();
        HexBytes header = new HexBytes();
        header.bytes = new byte[]{formatByte};
        HexBytes leading = HexBytes.fromBytes(leadingData);
        HexBytes trailing = HexBytes.fromBytes(trailingData);
        header.toHexString();
        leading.toHexString();
        digestHex.toHexString();
        trailing.toHexString();
        // Padding of 0xBB bytes fills the ICC key length minus the fixed fields
        HexBytes padding = new HexBytes();
        // Padding length is keyLength minus 63, e.g. keyLength 128 gives 65 padding bytes;
        // keyLength 63 gives none, and anything smaller makes the array size negative and throws
        // NegativeArraySizeException.
        byte[] paddingBytes = new byte[(keyLength - 63)];
        padding.bytes = paddingBytes;
        Arrays.fill(paddingBytes, (byte) -69);
        // List order fixes the byte layout: header, leading data, digest, padding, trailing data.
        // For example, with 10 leading bytes, a 20-byte digest, keyLength 128 and 2 trailing
        // bytes, the record is 1 + 10 + 20 + 65 + 2 = 98 bytes.
        ArrayList<HexBytes> parts = new ArrayList<>();
        parts.add(header);
        parts.add(leading);
        parts.add(digestHex);
        parts.add(padding);
        parts.add(trailing);
        // Two passes: first sum the part lengths to size the buffer exactly, then copy each part
        // at the running offset.
        int total = 0;
        for (HexBytes part : parts) {
            total += part.bytes.length;
        }
        byte[] signedData = new byte[total];
        int offset = 0;
        for (HexBytes part : parts) {
            byte[] partBytes = part.bytes;
            System.arraycopy(partBytes, 0, signedData, offset, partBytes.length);
            offset += part.bytes.length;
        }
        Locale locale = Locale.ENGLISH;
        new String(Preconditions.checkNotNull(signedData)).toUpperCase(locale);
        new String(Preconditions.checkNotNull(signedData)).toUpperCase(locale);
        HexBytes extra = HexBytes.fromBytes(extraData);
        new String(Preconditions.checkNotNull(signedData)).toUpperCase(locale);
        extra.toHexString();
        HexBytes signature = null;
        try {
            // Fixed single-byte header and trailer plus a three-byte format value are passed
            // unchanged to the native builder on every call.
            byte[] headerBytes = new byte[]{(byte) 106};
            byte[] trailerBytes = new byte[]{(byte) -68};
            byte[] formatBytes = new byte[]{(byte) 5, (byte) 1, (byte) 38};
            byte[] extraBytes = extra.bytes;
            Preconditions.checkNotNull(headerBytes);
            Preconditions.checkNotNull(trailerBytes);
            Preconditions.checkNotNull(formatBytes);
            Preconditions.checkNotNull(signedData);
            Preconditions.checkNotNull(extraBytes);
            byte[] result = NativeCryptoEngine.build_signed_dynamic_application_data(headerBytes, trailerBytes, formatBytes, signedData, extraBytes);
            HexBytes.fromBytes(result).toHexString();
            signature = HexBytes.fromBytes(result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // A GeneralSecurityException from the native layer leaves the signature empty
        }
        if (signature != null) {
            signature.toHexString();
            return signature.bytes;
        }
        return null;
    }

    /**
     * Starts a transaction by clearing the cached pair and credentials and then choosing key
     * material. In a valid context it derives MD and UMD keys from the session manager's current
     * key according to channel and cardholder validator. Any other context uses
     * generateKeyMaterial. It returns a handler owned by this object, or throws
     * MchipEngineNoValidCredentialsException when no material results.
     */
    public final CardActionsHandler prepareTransaction(ContextType contextType, ChannelType channelType) throws MchipEngineNoValidCredentialsException {
        KeyMaterial keyMaterial = null;
        // Clearing first means a cryptogram request in this transaction can never reuse a pair
        // from the previous one, and a failure below leaves credentials null.
        cryptogramPair = null;
        credentials = null;
        if (contextType == ContextType.VALID_CONTEXT) {
            SessionKeyManager sessionKeyManager = (SessionKeyManager) credentialsSource;
            // Without a current key, keyMaterial stays null and the method ends in the exception
            // at the bottom.
            if (sessionKeyManager.currentKey != null) {
                CardletInterface context = sessionKeyManager.context;
                // Channels other than contactless and QRC use the remote keys, and their
                // completion thread is tagged with the DSRP channel instead of the caller's
                // channel.
                if (channelType != ChannelType.CONTACTLESS && channelType != ChannelType.QRC) {
                    CardDataValue umdKey = null;
                    // Validators other than MOBILE_PIN and CDCVM leave umdKey null, so no key
                    // material is built and the method throws.
                    switch (context.getCardholderValidator()) {
                        case MOBILE_PIN:
                            // Under mobile PIN the single-use key is encrypted with the session
                            // key; under CDCVM the stored session key is used as is.
                            umdKey = sessionKeyManager.encryptWithSessionKey(new CardDataValue(sessionKeyManager.currentKey.getRemoteUmdSingleUseKey()));
                            break;
                        case CDCVM:
                            umdKey = new CardDataValue(sessionKeyManager.currentKey.getRemoteUmdSessionKey());
                            break;
                    }
                    // The completion thread starts with the key's ATC even when no UMD key was
                    // chosen.
                    SessionKeyManager.CompletionThread thread = new SessionKeyManager.CompletionThread(context, sessionKeyManager.currentKey.getAtc());
                    thread.channel = ChannelType.DSRP;
                    thread.start();
                    if (umdKey != null) {
                        keyMaterial = sessionKeyManager.buildKeyMaterial(new CardDataValue(sessionKeyManager.currentKey.getRemoteMdSessionKey()), umdKey);
                    }
                } else {
                    CardDataValue umdKey = null;
                    switch (context.getCardholderValidator()) {
                        case MOBILE_PIN:
                            CardDataValue singleUseKey = new CardDataValue(sessionKeyManager.currentKey.getContactlessUmdSingleUseKey());
                            // When contactless processing is not card-like, the single-use key is
                            // encrypted. Otherwise the stored contactless session key is used if
                            // it has data, and failing that a fresh 16-byte random key is
                            // encrypted for the host.
                            if (context.getProcessingStatus(CardholderInterface.CONTACTLESS) != ProcessingStatus.CARD_LIKE) {
                                umdKey = sessionKeyManager.encryptWithSessionKey(singleUseKey);
                                break;
                            }
                            if (SessionKeyManager.hasData(sessionKeyManager.currentKey.getContactlessUmdSessionKey())) {
                                umdKey = new CardDataValue(sessionKeyManager.currentKey.getContactlessUmdSessionKey());
                                break;
                            }
                            byte[] randomKey = AppUtils.randomBytes(16);
                            umdKey = ((NativeCryptoEngine) sessionKeyManager.cardEngine).encryptSessionKeyForHost(randomKey);
                            break;
                        case CDCVM:
                            umdKey = new CardDataValue(sessionKeyManager.currentKey.getContactlessUmdSessionKey());
                            break;
                    }
                    SessionKeyManager.CompletionThread thread = new SessionKeyManager.CompletionThread(context, sessionKeyManager.currentKey.getAtc());
                    // Here the thread keeps the caller's channel, contactless or QRC.
                    thread.channel = channelType;
                    thread.start();

                    if (umdKey != null) {
                        keyMaterial = sessionKeyManager.buildKeyMaterial(new CardDataValue(sessionKeyManager.currentKey.getContactlessMdSessionKey()), umdKey);
                    }
                }
            }
            credentials = keyMaterial;
        } else {
            credentials = ((SessionKeyManager) credentialsSource).generateKeyMaterial();
        }

        // The handler reaches the credentials through its owner, so owner must be set before the
        // iv is read.
        if (credentials != null) {
            CardActionsHandler handler = new CardActionsHandler(4);
            handler.owner = this;
            Preconditions.checkNotNull(handler.getPublicKeyBytes());
            byte[] iv = ((CardDialogs) handler.owner).credentials.iv;
            Preconditions.checkNotNull(iv);
            Preconditions.checkNotNull(iv);
            return handler;
        }
        throw new MchipEngineNoValidCredentialsException("Credentials not available");
    }

    /**
     * Needs no credentials or engine instance, so it works before prepareTransaction.
     */
    public final byte[] sha256(byte[] input) {
        Preconditions.checkNotNull(input);
        byte[] digest = NativeCryptoEngine.sha_256(input);
        Preconditions.checkNotNull(digest);
        return digest;
    }
}
