/*
 * Starts wallet activation and registration-data generation for the Troy, Mastercard and Visa
 * schemes, and answers whether the Mastercard or Visa side is already activated. Troy activation
 * goes through the HCE library and reports through TroyInitHceListener. Mastercard activation
 * encrypts the device fingerprint twice and hands it to a background task. Visa activation stores
 * the instance and provider ids as hex in DefaultCardStore and then registers the mobile keys.
 * Results reach the caller through SelriVoActivationCallback or
 * SelriVoRegistrationRequestDataCallback. The id getters and the activation checks read back the
 * same stores that activation writes and SelriVoContainer's resets clear.
 */
package io.codevo.selrivo.manager;

import keys.RequestHandler;

import pools.CardDefaultsProvider;
import pools.DefaultCardStore;

import app.date.Preconditions;
import app.hex.HexBytes;
import app.holder.ListenerHolder;
import holder.RegistrationResultListener;
import app.holder.Singletons;
import app.holder.TokenListener;
import locator.ServiceLocator;
import logging.WulLogger;
import app.logs.RemoteLogger;
import app.request.CryptoEngine;
import mckeys.McKeyStore;
import mcsdk.McSdkApi;
import mcsession.McRegistrationHolder;
import mcstore.McDefaultsProvider;
import wallet2.PreferenceStore;
import reporting.ErrorReporter;
import storage.StorageInterface;
import storageimpl.DatabaseStorage;
import wallet.tasks.RegistrationRequestTask;
import wallet.tasks.WalletActivateTask;
import visakeys.VisaKeyData;
import visasdk.VisaMobileSdkWrapper;
import visastorage.WalletStorage;
import visastorageimpl.WalletStorageImpl;
import selrivo.wallet.WalletParamsBuilder;

import android.content.Context;
import android.os.AsyncTask;

import com.lantefen.troyhce.ProMobileInterface;
import com.lantefen.troyhce.WalletParams;
import com.google.android.gms.internal.firebase_perf.f1_2;
import com.sylatix.mpsdk.implementation.G_2;
import com.sylatix.mpsdk.implementation.c_2;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import io.codevo.selrivo.model.SelriVoDeviceInfo;
import io.codevo.selrivo.model.SelriVoRegistrationRequestData;
import io.codevo.selrivo.model.SelriVoRgkEncryptedMobileKeys;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.selrivo.util.SelriVoConstants;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SelriVoActivationManager {
    /**
     * Fails at once through the callback when no Troy configuration is set or the configured
     * wallet phone number is not eligible on this device. Otherwise the result arrives later from
     * the HCE library through TroyInitHceListener, not from this method.
     */
    public void activateTroyWallet(Context pContext, SelriVoActivationCallback pCallback) {
        if (SelriVoContainer.getTroyConfig() == null) {
            pCallback.activationComplete(SelriVoWalletScheme.TROY, false, "TroyConfig is null.");
            return;
        }
        if (ProMobileInterface.checkIfEligible(SelriVoContainer.getTroyConfig().getWalletPhoneNumber(), pContext)) {
            // The context is handed to the library ahead of building the wallet params and calling
            // initHCE; keep this order when changing the sequence.
            ProMobileInterface.setContext(pContext);
            WalletParams walletParams = WalletParamsBuilder.buildWalletParams(pContext, SelriVoContainer.getTroyConfig());
            RemoteLogger.getInstance().log("$ATW0$");
            ProMobileInterface.initHCE(walletParams, new TroyInitHceListener(pCallback));
        } else {
            pCallback.activationComplete(SelriVoWalletScheme.TROY, false, "Not eligible.");
        }
    }

    /**
     * Mastercard is handled only when provider is MASTERCARD; every other scheme, TROY included,
     * falls into the Visa branch. On the Mastercard path the callback is called directly only on
     * local failures, and the activation outcome itself comes from WalletActivateTask through the
     * adapter. The Visa branch reports success directly once the keys are registered.
     */
    public void activateWallet(Context context, SelriVoWalletScheme provider, String instanceId, String providerId, String requestId, SelriVoRgkEncryptedMobileKeys rgkEncryptedMobileKeys, String certRequestId, SelriVoActivationCallback callback) {
        if (provider == SelriVoWalletScheme.MASTERCARD) {
            // The request id and encrypted mobile keys are wrapped together and placed, with the
            // instance, provider and certificate request ids, in the provision request that the
            // task receives.
            SelriVoRgkKeysRequest keys = new SelriVoRgkKeysRequest(requestId, rgkEncryptedMobileKeys);
            SelriVoProvisionRequest rspData = new SelriVoProvisionRequest(instanceId, providerId, keys, certRequestId);
            SelriVoDeviceInfo deviceInfo = SelriVoDeviceInfo.getDeviceInfo(context);
            // Without device info there is no fingerprint to encrypt, so the caller gets a failure
            // with "Device info is null".
            if (deviceInfo != null) {
                byte[] decodedFingerPrint = null;
                // The fingerprint is held as hex text and is turned back into raw bytes before
                // encryption.
                byte[] deviceFingerPrintData = HexBytes.fromHexString(deviceInfo.getDeviceFingerprint()).bytes;
                byte[] keyData = SelriVoConstants.SHARED_CRYPTO_KEY;
                SecretKeySpec key = new SecretKeySpec(keyData, "AES");
                try {
                    // ECB with NoPadding accepts only whole 16-byte AES blocks, so the padding
                    // below is done by hand.
                    Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                    byte[] data = deviceFingerPrintData;
                    // This always adds between 1 and 16 bytes, so the 0x80 marker byte always has
                    // room. A 20-byte fingerprint gets 12 bytes, giving 32 in total. A 32-byte
                    // fingerprint gets a whole extra block, giving 48.
                    int length = 16 - (data.length % 16);
                    // The new array starts zero-filled, which supplies the trailing zeros of the
                    // padding.
                    data = new byte[(deviceFingerPrintData.length + length)];
                    System.arraycopy(deviceFingerPrintData, 0, data, 0, deviceFingerPrintData.length);
                    // Pad with 0x80 followed by zeros up to a whole block.
                    (data)[deviceFingerPrintData.length] = -128;
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                    decodedFingerPrint = cipher.doFinal(data);
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                    // On a cipher failure the caller is told, and nothing is passed on to the
                    // activation task.
                    callback.activationComplete(SelriVoWalletScheme.MASTERCARD, false, "Fingerprint encryption failed: " + e.getMessage());
                    return;
                }

                // Wraps the caller's callback; it becomes the shared holder's listener just before
                // the task starts.
                McActivationCallbackAdapter activationCallbackAdapter = new McActivationCallbackAdapter(callback);
                RemoteLogger.getInstance().log("$AMW0$");
                ListenerHolder listenerHolder = Singletons.getListenerHolder();
                if (decodedFingerPrint == null) {
                    throw new IllegalArgumentException("Invalid input data.");
                }
                // The native crypto engine is reached by casting down through the Mastercard
                // wrapper held by ServiceLocator. This throws ClassCastException if the objects
                // are of another type. It throws NullPointerException if the wrapper is null, as
                // it is after resetMCWallet clears it.
                NativeCryptoEngine cryptoEngine = (NativeCryptoEngine) (CryptoEngine) ((c_2) ((G_2) (McSdkApi) ServiceLocator.getInstance().mcWrapper).d).b;
                RequestHandler encryptedFingerPrint = null;
                // With an empty AES result no second encryption happens and encryptedFingerPrint
                // stays null, so the task is started with null.
                if (decodedFingerPrint.length == 0) {
                    cryptoEngine.c.f("encryptWalletData", "CustomEncryptedData");
                } else {
                    try {
                        Preconditions.check(decodedFingerPrint);
                        // A second, native encryption is applied to the AES output, and its result
                        // is wrapped in a RequestHandler for the task.
                        byte[] encryptedData = NativeCryptoEngine.encrypt_wallet_data(decodedFingerPrint);
                        RequestHandler handler = new RequestHandler(encryptedData);
                        Preconditions.check(encryptedData);
                        encryptedFingerPrint = handler;
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                        callback.activationComplete(SelriVoWalletScheme.MASTERCARD, false, "Wallet data encryption failed: " + e.getMessage());
                        return;
                    }
                }
                WulLogger.log(listenerHolder, "**** activate");
                // String.valueOf prints "null" when no handler was built.
                WulLogger.log(listenerHolder, "deviceFingerprint= ".concat(String.valueOf(encryptedFingerPrint)));
                // The adapter must be on the shared holder before the task starts, because the
                // TokenListener given to the task wraps that same holder.
                listenerHolder.listener = activationCallbackAdapter;
                // Runs on the shared thread pool rather than the serial AsyncTask executor, and
                // this method returns before activation finishes.
                new WalletActivateTask(rspData, encryptedFingerPrint, new TokenListener(listenerHolder))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                WulLogger.log(listenerHolder, "#### activate");
            } else {
                callback.activationComplete(SelriVoWalletScheme.MASTERCARD, false, "Device info is null");
            }
        } else {
            // Visa branch: the keys carry the same request id and encrypted mobile keys, but in
            // SelriVoRgkKeys rather than the Mastercard request wrapper.
            SelriVoRgkKeys keys = new SelriVoRgkKeys(requestId, rgkEncryptedMobileKeys);

            VisaActivationCallbackAdapter visaActivationCallbackAdapter = new VisaActivationCallbackAdapter(callback);
            RemoteLogger.getInstance().log("$AVW0$");
            com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.c_2 visaCardManager = com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.a();
            // The adapter is parked on the card manager and read back after registration to
            // deliver the result.
            visaCardManager.a = visaActivationCallbackAdapter;
            try {
                CardDefaultsProvider.getInstance();
                // getBytes uses the platform default charset, UTF-8 on Android, and the hex text
                // of those bytes is what getVisaPaymentAppInstanceId decodes. A null instanceId
                // throws NullPointerException here, which the catch below does not handle.
                byte[] instanceIdBytes = instanceId.getBytes();
                DefaultCardStore.Key instanceIdKey = DefaultCardStore.Key.PAYMENT_APP_INSTANCE_ID;
                if (instanceIdBytes != null) {
                    String instanceIdHex = HexBytes.fromBytes(instanceIdBytes).toHexString();
                    DefaultCardStore.instance.putString(instanceIdKey, instanceIdHex);
                } else {
                    DefaultCardStore.instance.remove(instanceIdKey);
                }
                // Same encoding as the instance id; getVisaPaymentAppProviderId and
                // isVisaActivated read this key back.
                byte[] providerIdBytes = providerId.getBytes();
                DefaultCardStore.Key providerIdKey = DefaultCardStore.Key.PAYMENT_APP_PROVIDER_ID;
                if (providerIdBytes != null) {
                    String providerIdHex = HexBytes.fromBytes(providerIdBytes).toHexString();
                    DefaultCardStore.instance.putString(providerIdKey, providerIdHex);
                } else {
                    DefaultCardStore.instance.remove(providerIdKey);
                }
                ((VisaMobileSdkWrapper) ((f1_2) G_2.a().a).a).registerMobileKeys(keys, certRequestId);
            } catch (GeneralSecurityException gse) {
                // The exception is logged and rethrown as RuntimeException, so the callback is
                // never called on this path. Any ids already written stay in DefaultCardStore.
                ErrorReporter.logError(visaCardManager,
                        "Failed to set registration response data for activation", gse);
                throw new RuntimeException("Failed to handle wallet activation: GeneralSecurityException");
            }
            VisaActivationCallbackAdapter activationCallback = (VisaActivationCallbackAdapter) visaCardManager.a;
            RemoteLogger.getInstance().log("$AVW1$");
            // Success is reported for VISA through the adapter's wrapped callback, with a null
            // message.
            activationCallback.activationCallback.activationComplete(SelriVoWalletScheme.VISA, true, null);
        }
    }

    /**
     * Both branches only start a background task and return; the data reaches callback later
     * through the wrapper objects built here. As in activateWallet, any scheme other than
     * MASTERCARD takes the Visa path.
     */
    public void generateRegistrationRequestData(Context context, byte[] extraData, SelriVoWalletScheme provider, SelriVoRegistrationRequestDataCallback callback) {
        RemoteLogger.getInstance().log("$GRD0$");
        if (provider == SelriVoWalletScheme.MASTERCARD) {
            MastercardNoopCallback noopCallback = new MastercardNoopCallback();
            MastercardRegistrationCallback activationCallback = new MastercardRegistrationCallback(context, callback);
            ListenerHolder holder = Singletons.getListenerHolder();
            WulLogger.log(holder, "**** generateRegistrationRequestData");
            // The request-listener slot gets MastercardNoopCallback, which has no methods of its
            // own. The result goes through RegistrationResultListener, which wraps the
            // MastercardRegistrationCallback holding the caller's callback.
            new RegistrationRequestTask(context, extraData, noopCallback, new RegistrationResultListener(activationCallback))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            WulLogger.log(holder, "#### generateRegistrationRequestData");
        } else {
            VisaRegistrationCallback visaCallback = new VisaRegistrationCallback(context, callback);
            com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.a();
            // This is the Visa registration task, a different class from the imported Mastercard
            // RegistrationRequestTask. Its result goes through the wrapper built around
            // VisaRegistrationCallback.
            new app.selrivo.registration.RegistrationRequestTask(context, extraData, new com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.b_2(visaCallback))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Reads the hex-encoded id from PreferenceStore and decodes it to a string with the default
     * charset. When nothing is stored, new String(null) throws NullPointerException. That
     * exception is caught, a warning is logged and null is returned, and any other exception also
     * gives null.
     */
    public String getMCPaymentAppInstanceId() {
        ListenerHolder holder = Singletons.getListenerHolder();
        String instanceId = null;
        try {
            McDefaultsProvider.getInstance();
            String storedValue = PreferenceStore.instance.getString(PreferenceStore.PreferenceKey.PAYMENT_APP_INSTANCE_ID);
            byte[] data = storedValue != null ? HexBytes.fromHexString(storedValue).bytes : null;
            instanceId = new String(data);
        } catch (Exception e) {
            WulLogger.log(holder, "Warning: not yet registered, no payment instance id");
        }
        return instanceId;
    }

    /**
     * Same read path as getMCPaymentAppInstanceId, for the provider id key; returns null when
     * nothing is stored or on any exception.
     */
    public String getMCPaymentAppProviderId() {
        ListenerHolder holder = Singletons.getListenerHolder();
        String providerId = null;
        try {
            McDefaultsProvider.getInstance();
            String storedValue = PreferenceStore.instance.getString(PreferenceStore.PreferenceKey.PAYMENT_APP_PROVIDER_ID);
            byte[] data = storedValue != null ? HexBytes.fromHexString(storedValue).bytes : null;
            providerId = new String(data);
        } catch (Exception e) {
            WulLogger.log(holder, "Warning: not yet registered, no payment provider id");
        }
        return providerId;
    }

    /**
     * Decodes the Visa instance id that activateWallet stored as hex in DefaultCardStore. A
     * missing value or any exception gives null after an error report.
     */
    public String getVisaPaymentAppInstanceId() {
        com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.c_2 visaCardManager = com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.a();
        String instanceId = null;
        try {
            CardDefaultsProvider.getInstance();
            String storedValue = DefaultCardStore.instance.getString(DefaultCardStore.Key.PAYMENT_APP_INSTANCE_ID);
            byte[] data = storedValue != null ? HexBytes.fromHexString(storedValue).bytes : null;
            instanceId = new String(data);
        } catch (Exception e) {
            ErrorReporter.log(visaCardManager);
        }
        return instanceId;
    }

    /**
     * Provider-id counterpart of getVisaPaymentAppInstanceId, with the same null result when the
     * value is absent.
     */
    public String getVisaPaymentAppProviderId() {
        com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.c_2 visaCardManager = com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.a();
        String providerId = null;
        try {
            CardDefaultsProvider.getInstance();
            String storedValue = DefaultCardStore.instance.getString(DefaultCardStore.Key.PAYMENT_APP_PROVIDER_ID);
            byte[] data = storedValue != null ? HexBytes.fromHexString(storedValue).bytes : null;
            providerId = new String(data);
        } catch (Exception e) {
            ErrorReporter.log(visaCardManager);
        }
        return providerId;
    }

    /**
     * True only when all of these are present: the registration's mobile keys, a stored provider
     * id, the MAC key, the transport key and the mobile key set id in database storage. There is
     * no try block, so a ServiceLocator wrapper cleared by resetMCWallet makes this throw instead
     * of returning false.
     */
    public boolean isMCActivated() {
        Singletons.getListenerHolder();
        G_2 mcImplementation = (G_2) (McSdkApi) ServiceLocator.getInstance().mcWrapper;
        if (((McRegistrationHolder) mcImplementation.a).registration.mobileKeys != null) {
            McDefaultsProvider.getInstance();
            String providerId = PreferenceStore.instance.getString(PreferenceStore.PreferenceKey.PAYMENT_APP_PROVIDER_ID);
            if ((providerId != null ? HexBytes.fromHexString(providerId).bytes : null) != null
                    && McKeyStore.getMacKey() != null && McKeyStore.getTransportKey() != null
                    && ((DatabaseStorage) (StorageInterface) mcImplementation.e).getMobileKeySetId() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the Visa key data, a stored provider id, a stored instance id, the device key
     * and the wallet id are all present. Any exception is swallowed and gives false, for example
     * after resetVisaWallet has nulled the components.
     */
    public boolean isVisaActivated() {
        com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.a();
        boolean activated = false;
        try {
            VisaKeyData keyData = ((VisaMobileSdkWrapper) ((f1_2) G_2.a().a).a).keyData;
            // The wallet id is read before the key data is checked, so a failure here also ends in
            // false.
            String walletId = ((WalletStorageImpl) (WalletStorage) ((f1_2) G_2.a().a).d).getWalletId();
            if (keyData != null) {
                CardDefaultsProvider.getInstance();
                String providerId = DefaultCardStore.instance.getString(DefaultCardStore.Key.PAYMENT_APP_PROVIDER_ID);
                if ((providerId != null ? HexBytes.fromHexString(providerId).bytes : null) != null) {
                    CardDefaultsProvider.getInstance();
                    String instanceId = DefaultCardStore.instance.getString(DefaultCardStore.Key.PAYMENT_APP_INSTANCE_ID);
                    if ((instanceId != null ? HexBytes.fromHexString(instanceId).bytes : null) != null
                            && (VisaKeyData.getDeviceKey() != null && walletId != null)) {
                        activated = true;
                    }
                }
            }
        } catch (Exception e) {}
        return activated;
    }

    /**
     * failedMessage is null on the Visa success path, while the Troy path passes the library's
     * result description whether or not it succeeded.
     */
    public interface SelriVoActivationCallback {
        void activationComplete(SelriVoWalletScheme scheme, boolean success, String failedMessage);
    }
    /**
     * Receives the data produced by the background task that generateRegistrationRequestData
     * starts.
     */
    public interface SelriVoRegistrationRequestDataCallback{
        void registrationRequestDataGenerated(SelriVoRegistrationRequestData data);
    }
}
