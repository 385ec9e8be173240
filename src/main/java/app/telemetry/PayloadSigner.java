/*
 * Builds signed, encrypted request tokens. Each method gathers the key fingerprint, a stored
 * preference string, the Android ID, the SDK session identifier, the APK key hash and the current
 * time, then signs them together with the caller's data. The signed text is AES-encrypted with a
 * fresh random 16-byte IV, and the AES key info is then RSA-encrypted. The result is three
 * URL-safe Base64 parts joined by dots. Any failure is rethrown as WrappedCheckException.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import app.octopus.OctopusSdk;
import app.octopus.OctopusSession;
import cards.CardCallbacks;
import crypto.EncryptedPayload;
import events.Event2;
import io.codevo.octopus.internal.WrappedCheckException;

import java.security.Key;
import java.util.Date;
import java.util.Formatter;

public final class PayloadSigner {
    public final SharedPrefsStore prefs;
    public final Context context;
    public final RequestSigner signer;
    public final SecureKeyManager keyManager;

    /**
     * All four collaborators are kept for every signing call; signer supplies the signing,
     * randomness and both encryption steps.
     */
    public PayloadSigner(SecureKeyManager keyMgr, RequestSigner signer, SharedPrefsStore prefs, Context context) {
         this.keyManager = keyMgr;
         this.signer = signer;
         this.prefs = prefs;
         this.context = context;
    }

    @SuppressLint("HardwareIds")
    public String signPayload(String appPayload) throws WrappedCheckException {
       String androidId;
       RequestSigner rsEngine = this.signer;

       try {
            // The cast assumes the SDK instance is an OctopusSession; if it is not, the
            // ClassCastException is wrapped below.
            OctopusSession oscb = (OctopusSession) OctopusSdk.getInstance();

            String kfp = keyManager.getKeyFingerprint();
            String keyPrefsHash = prefs.getStoredString();
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String id = oscb.identifier.toString();
            String apkHash = ApkSignatures.getApkKeyHash(oscb.context);
            Long ts = new Date().getTime();

            // Fields are joined with no separators, starting with the literal version "2". A null
            // Android ID becomes an empty string here so that the signed text never contains
            // "null".
            RequestSigner.SignedDigest sign = rsEngine.sign(
                    new StringBuilder("2")
                            .append(kfp)
                            .append(keyPrefsHash)
                            .append(androidId == null ? "" : androidId)
                            .append(id)
                            .append(apkHash)
                            .append(ts)
                            .append(appPayload)
                            .toString());
            String signAlg = sign.algorithm;
            String serSign = Base64.encodeToString(sign.signature, Base64.NO_WRAP);

            // A new IV is drawn on every call, so the same payload encrypts to different bytes
            // each time.
            byte[] ivBytes = new byte[16];
            rsEngine.random.nextBytes(ivBytes);

            // The same fields, including the version 2, the algorithm name and the Base64
            // signature, are laid out by the decoded payloadFormat. The Android ID is passed here
            // as is, even when it is null.
            EncryptedPayload theEncPayload = rsEngine.encryptAes(
                     new Formatter()
                             .format(
                             (String) AppConfig.payloadFormat.decode(),
                             Integer.valueOf(2),
                             kfp,
                             keyPrefsHash,
                             androidId,
                             id,
                             apkHash,
                             ts,
                             appPayload,
                             signAlg,
                             serSign)
                             .toString(), ivBytes);

            // Only the AES key info text is RSA-encrypted; the body stays under AES.
            EncryptedPayload theKeyPayload = rsEngine.encryptRsa(
                    ((CardCallbacks) theEncPayload.info).toString().getBytes());
            // Token layout: key info, wrapped key bytes, encrypted body, each URL-safe Base64
            return Base64.encodeToString(((CardCallbacks) theKeyPayload.info).toString().getBytes(),
                    Base64.URL_SAFE | Base64.NO_WRAP) + "."
                    + Base64.encodeToString((byte[]) theKeyPayload.bytes, Base64.URL_SAFE | Base64.NO_WRAP) + "."
                    + Base64.encodeToString((byte[]) theEncPayload.bytes, Base64.URL_SAFE | Base64.NO_WRAP);

        } catch (Throwable cipherEx) {
            // Every failure, including runtime errors, reaches the caller as a single checked
            // exception type.
            throw new WrappedCheckException(cipherEx);
        }
    }

    @SuppressLint("HardwareIds")
    public String signFormPayload(String data, Event2 er, int sequence) throws WrappedCheckException {
        SecureKeyManager keymanager = this.keyManager;
        RequestSigner rsEngine = this.signer;
        String androidId;

        try {
            OctopusSession oscb = (OctopusSession) OctopusSdk.getInstance();

            SignatureBuilder signatureBuilder = new SignatureBuilder();
            signatureBuilder.keyFingerprint = keymanager.getKeyFingerprint();
            signatureBuilder.storedValue = prefs.getStoredString();
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            signatureBuilder.androidId = androidId;
            signatureBuilder.identifier = oscb.identifier.toString();
            signatureBuilder.apkHash = ApkSignatures.getApkKeyHash(oscb.context);

            // A null event gives flags 0.
            signatureBuilder.flags = ConfigStrings.flagsOf(er);
            String mode;
            // Sequence 1 to 3 give "a" to "c" and 4 gives an empty mode. Any other value throws
            // NullPointerException, which the catch below wraps, so callers see
            // WrappedCheckException.
            switch (sequence) {
                case 1:
                    mode = "a";
                    break;
                case 2:
                    mode = "b";
                    break;
                case 3:
                    mode = "c";
                    break;
                case 4:
                    mode = "";
                    break;
                default:
                    throw new NullPointerException();
            }
            signatureBuilder.mode = mode;
            Key publicKey = keymanager.getStoredPublicKey();
            // A missing stored public key leaves the field null instead of failing.
            signatureBuilder.publicKey = publicKey == null ? null
                    : Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);

            signatureBuilder.timestamp = new Date().getTime();
            signatureBuilder.data = data;

            // build() runs before the algorithm and signature are set, so they are not part of the
            // signed text.
            RequestSigner.SignedDigest signedDigest = rsEngine.sign(signatureBuilder.build());

            signatureBuilder.algorithm = signedDigest.algorithm;
            signatureBuilder.signature = Base64.encodeToString(signedDigest.signature, Base64.NO_WRAP);

            byte[] ivBytes = new byte[16];
            rsEngine.random.nextBytes(ivBytes);
            // The AES body is the builder's toString output, taken after the algorithm and
            // signature have been added.
            EncryptedPayload aesPayload = rsEngine.encryptAes(signatureBuilder.toString(), ivBytes);
            EncryptedPayload rsaPayload = rsEngine.encryptRsa(((CardCallbacks) aesPayload.info).toString().getBytes());
            return Base64.encodeToString(((CardCallbacks) rsaPayload.info).toString().getBytes(),
                    Base64.URL_SAFE | Base64.NO_WRAP) + "."
                    + Base64.encodeToString((byte[]) rsaPayload.bytes, Base64.URL_SAFE | Base64.NO_WRAP) + "."
                    + Base64.encodeToString((byte[]) aesPayload.bytes, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Throwable cipherEx) {
            throw new WrappedCheckException(cipherEx);
        }
    }
}
