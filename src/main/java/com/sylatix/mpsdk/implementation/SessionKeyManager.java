/*
 * Decides whether the card configuration supplied by the context carries the session keys a
 * payment channel needs, and turns that configuration into a KeyMaterial for one transaction.
 * canHandle loads context.getCardConfig() into currentKey. buildKeyMaterial then consumes it: it
 * builds the KeyMaterial, wipes the key, clears currentKey and calls context.onKeyUsed. So
 * canHandle must run before buildKeyMaterial for a stored key to be used; without a loaded key,
 * buildKeyMaterial falls back to generateKeyMaterial. deriveKey and generateKeyMaterial cast
 * cardEngine to NativeCryptoEngine, so any other CryptoEngine fails with ClassCastException.
 */
package com.sylatix.mpsdk.implementation;

import android.os.HandlerThread;

import selrivo.callback.StateCallback;
import card.CardConfig;
import card.CardholderInterface;
import card.ProcessingStatus;
import app.date.Preconditions;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;
import app.logging2.CredentialsSource;
import app.request.CryptoEngine;
import app.request.RequestProvider;
import cryptodata.CardDataValue;
import cryptodata.DataBlob;
import app.util3.ByteArray;
import logging.SdkLogger;
import model.ChannelType;
import common.SdkLog;
import app.state.AppUtils;

import java.security.GeneralSecurityException;

public final class SessionKeyManager
implements StateCallback, CredentialsSource {
    public final RequestProvider cryptoParams;
    public final CryptoEngine cardEngine;
    public final RefreshFirmDetailsCoroutine context;
    public final AmountObserver listener;
    /**
     * Key loaded by the latest canHandle call; null means no key is loaded, and buildKeyMaterial
     * will then generate random material instead.
     */
    public CardConfig currentKey = null;

    public SessionKeyManager(RefreshFirmDetailsCoroutine context, CryptoEngine cardEngine, RequestProvider cryptoParams, AmountObserver listener) {
        super();
        SdkLogger.register(SessionKeyManager.class, "SDK | ");
        this.cardEngine = cardEngine;
        this.context = context;
        this.cryptoParams = cryptoParams;
        this.listener = listener;
    }

    /**
     * True only for a non-null array with at least one byte, so an empty array counts as a missing
     * key.
     */
    public static boolean hasData(byte[] bytes) {
        return bytes != null && bytes.length != 0;
    }

    @Override
    public final void onFinished() {
        // getClass only forces a NullPointerException when listener is null; its result is not
        // used.
        this.listener.getClass();
        SdkLog.forTag("SDK | ".concat(AmountObserver.class.getName()));
    }

    @Override
    public final boolean canHandle(ChannelType channel) {
        RefreshFirmDetailsCoroutine context = this.context;
        // Overwrites currentKey on every call, even when the method returns false, so a later
        // buildKeyMaterial uses whatever this call loaded.
        CardConfig key = this.currentKey = context.getCardConfig();
        if(key == null) {
            return false;
        }

        // channel ordinals 2 and 0 check the contactless keys, ordinal 1 the remote payment keys
        switch(channel.ordinal()) {
            case 2:
            case 0: {
                // In CARD_LIKE contactless processing only the contactless MD session key is
                // required, and the validator is not consulted.
                if(context.getProcessingStatus(CardholderInterface.CONTACTLESS) == ProcessingStatus.CARD_LIKE) {
                    return SessionKeyManager.hasData(this.currentKey.getSessionKeyContactlessMd());
                }

                // Validator ordinal 0 also needs the contactless SUK UMD, and ordinal 1 the
                // contactless session-key UMD. Any other ordinal breaks out to the remote-payment
                // switch below, whose default then returns false as long as the validator is
                // unchanged.
                switch(context.getCardholderValidator().ordinal()) {
                    case 0: {
                        return SessionKeyManager.hasData(this.currentKey.getSessionKeyContactlessMd()) && SessionKeyManager.hasData(this.currentKey.getSukContactlessUmd());
                    }
                    case 1: {
                        return SessionKeyManager.hasData(this.currentKey.getSessionKeyContactlessMd()) && SessionKeyManager.hasData(this.currentKey.getSessionKeyContactlessUmd());
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case 1: {
                break;
            }
            default: {
                return false;
            }
        }

        // Reached for ordinal 1 channels and for the contactless fall-through; the same two
        // validator cases apply, using the remote-payment key fields.
        switch(context.getCardholderValidator().ordinal()) {
            case 0: {
                return SessionKeyManager.hasData(this.currentKey.getSessionKeyRemotePaymentMd()) && SessionKeyManager.hasData(this.currentKey.getSukRemotePaymentUmd());
            }
            case 1: {
                return SessionKeyManager.hasData(this.currentKey.getSessionKeyRemotePaymentMd()) && SessionKeyManager.hasData(this.currentKey.getSessionKeyRemotePaymentUmd());
            }
            default: {
                break;
            }
        }

        return false;
    }

    public final KeyMaterial generateKeyMaterial() {
        // Three random values of 16, 16 and 8 bytes are each encrypted for the host separately.
        // Only the encrypted forms go into the KeyMaterial: the 16-byte ones as randomA and
        // randomB, and the 8-byte one as iv.
        byte[] keyA = AppUtils.randomBytes(16);
        CryptoEngine cardEngine = this.cardEngine;
        DataBlob encryptedKeyA = ((NativeCryptoEngine) cardEngine).encryptSessionKeyForHost(keyA);
        byte[] keyB = AppUtils.randomBytes(16);
        DataBlob encryptedKeyB = ((NativeCryptoEngine) cardEngine).encryptSessionKeyForHost(keyB);
        byte[] ivBytes = AppUtils.randomBytes(8);
        DataBlob encryptedIv = ((NativeCryptoEngine) cardEngine).encryptSessionKeyForHost(ivBytes);
        // Fixed ATC bytes 00 01, since no stored key supplies a counter on this path.
        byte[] atc = {0, 1};
        return new KeyMaterial(atc, encryptedIv.data, encryptedKeyA.data, encryptedKeyB.data);
    }

    /**
     * Returns input unchanged when there are no crypto parameters or they have no handler, and the
     * derived value otherwise. Returns null if derivation throws GeneralSecurityException, so
     * callers must handle all three outcomes.
     */
    public final CardDataValue deriveKey(CardDataValue input) {
        Preconditions.check(input.value);
        RequestProvider cryptoParams = this.cryptoParams;
        if(cryptoParams != null && cryptoParams.getHandler() != null) {
            CardDataValue derived;
            try {
                derived = ((NativeCryptoEngine) this.cardEngine).deriveSessionKey(cryptoParams, input);
            }
            catch(GeneralSecurityException e) {
                return null;
            }

            Preconditions.check(derived.value);
            return derived;
        }

        return input;
    }

    public final KeyMaterial buildKeyMaterial(CardDataValue first, CardDataValue second) {
        byte[] secondValue = second.value;
        Preconditions.check(secondValue);
        Preconditions.check(secondValue);
        // With no key loaded by canHandle, first and second are ignored and random material is
        // returned.
        if(this.currentKey == null) {
            return this.generateKeyMaterial();
        }

        // ATC as four hex digits, left-padded with zeros
        String atcHex = Integer.toHexString(this.currentKey.getAtc());
        // Example: ATC 26 gives "1a", which is padded to "001a" and becomes bytes 00 1A. An ATC
        // above 0xFFFF, or a negative one, yields more than four hex digits, and substring then
        // throws StringIndexOutOfBoundsException.
        ByteArray atc = ByteArray.fromHexString("0000".substring(atcHex.length()) + atcHex);
        byte[] idn = this.currentKey.getIdn();
        // The key's IDN fills the iv slot, and the two supplied values fill randomA and randomB.
        KeyMaterial material = new KeyMaterial(atc.bytes, idn, first.value, secondValue);
        // The material is built before wiping; the key is then dropped and the context told, so
        // each key loaded by canHandle yields at most one KeyMaterial here.
        this.currentKey.wipe();
        this.currentKey = null;
        this.context.onKeyUsed();
        return material;
    }

    /**
     * One-shot thread that reports timeouts for one request to its owner and then stops; priority
     * 10 is Android's THREAD_PRIORITY_BACKGROUND value.
     */
    public final class CompletionThread extends HandlerThread {
        public ChannelType channel;
        public RefreshFirmDetailsCoroutine owner;
        public int requestId;

        public CompletionThread(RefreshFirmDetailsCoroutine owner, int requestId) {
            super(CompletionThread.class.getSimpleName(), 10);
            this.owner = owner;
            this.requestId = requestId;
        }

        @Override
        public final void onLooperPrepared() {
            Thread.yield();
            RefreshFirmDetailsCoroutine owner = this.owner;
            int requestId = this.requestId;
            ChannelType channel = this.channel;
            // Contactless and QRC channels pass 2, and every other channel passes 3, including a
            // channel left null. channel is read only here, so it must be assigned before start().
            owner.setTimeouts(requestId, channel != ChannelType.CONTACTLESS && channel != ChannelType.QRC ? 3 : 2);
            // Clearing owner and requestId and quitting safely lets queued messages finish and
            // ends the thread after this single report.
            this.owner = null;
            this.requestId = 0;
            this.quitSafely();
        }
    }
}
