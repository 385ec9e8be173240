/*
 * Stand-in for the Mastercard card-payment SDK's wallet activation task (its copy in src/main/java misses the SDK's
 * internals and stays out of the build) (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree).
 * The app's own part of the copy stays as it is: the payment app instance id, provider id and device fingerprint are
 * stored as hex in wallet2.PreferenceStore, the keys are read through SelriVoPrefsUtil, and the outcome goes to the
 * wallet's McActivationCallbackAdapter. The SDK's remote activation (submitRemoteKeys) is not in this build, so that
 * step answers "not available" and the activation is reported as failed.
 */
package wallet.tasks;

import app.hex.HexBytes;
import app.holder.ListenerHolder;
import app.holder.TokenListener;
import app.logging4.Logger2;
import app.logs.RemoteLogger;

import io.codevo.selrivo.manager.McActivationCallbackAdapter;
import io.codevo.selrivo.manager.SelriVoProvisionRequest;
import io.codevo.selrivo.manager.SelriVoRgkKeysRequest;
import io.codevo.selrivo.model.SelriVoRgkEncryptedMobileKeys;
import io.codevo.selrivo.model.SelriVoWalletScheme;

import keys.RequestHandler;

import selrivo.wallet.SelriVoPrefsUtil;

import wallet2.PreferenceStore;

public final class WalletActivateTask extends AsyncContextTask<String> {

    /** Told the outcome of an activation. */
    public interface ActivationListener<T> {
    }

    public final SelriVoProvisionRequest dataProvider;

    public final RequestHandler deviceData;

    public final ActivationListener<String> listener;

    public WalletActivateTask(SelriVoProvisionRequest request, RequestHandler deviceData, ActivationListener<String> listener) {
        super(null);
        this.dataProvider = request;
        this.deviceData = deviceData;
        this.listener = listener;
    }

    @Override
    public String runInBackground() {
        Logger2.log(this, "**** handle wul activate task");
        if (dataProvider == null) {
            return "WalletRegistrationDataProvider is NULL";
        }
        SelriVoProvisionRequest requestWrapper = dataProvider;
        String tokenRequestoorId = requestWrapper.tokenRequestorId;
        String cardReferenceId = requestWrapper.cardReferenceId;
        if (tokenRequestoorId == null || tokenRequestoorId.isEmpty()) {
            return "PaymentInstanceId is NULL or empty";
        }
        byte[] instanceIdBytes = tokenRequestoorId.getBytes();
        PreferenceStore.PreferenceKey instanceIdKey = PreferenceStore.PreferenceKey.PAYMENT_APP_INSTANCE_ID;
        if (instanceIdBytes != null) {
            PreferenceStore.instance.putString(instanceIdKey, HexBytes.fromBytes(instanceIdBytes).toHexString());
        } else {
            PreferenceStore.instance.remove(instanceIdKey);
        }
        if (cardReferenceId == null || cardReferenceId.isEmpty()) {
            return "PaymentInstanceId is NULL or empty";
        }
        byte[] providerIdBytes = cardReferenceId.getBytes();
        PreferenceStore.PreferenceKey providerIdKey = PreferenceStore.PreferenceKey.PAYMENT_APP_PROVIDER_ID;
        if (providerIdBytes != null) {
            PreferenceStore.instance.putString(providerIdKey, HexBytes.fromBytes(providerIdBytes).toHexString());
        } else {
            PreferenceStore.instance.remove(providerIdKey);
        }
        if (deviceData == null || deviceData.data == null || deviceData.data.length == 0) {
            return "DeviceFingerprint is NULL or empty";
        }
        PreferenceStore.instance.putString(PreferenceStore.PreferenceKey.DEVICE_FINGERPRINT,
                HexBytes.fromBytes(deviceData.data).toHexString());
        if (requestWrapper.keysRequest == null) {
            return "EncryptedMobileKeys are NULL ";
        }
        SelriVoRgkEncryptedMobileKeys _keys = ((SelriVoRgkKeysRequest) requestWrapper.keysRequest).encryptedKeys;
        SelriVoPrefsUtil.decodeHex(_keys.getDataEncryptionKey());
        SelriVoPrefsUtil.decodeHex(_keys.getMacKey());
        SelriVoPrefsUtil.decodeHex(_keys.getTransportKey());
        String remoteManagementUrl = requestWrapper.deviceId;
        if (remoteManagementUrl == null || remoteManagementUrl.isEmpty()) {
            return "remoteManagementUrl is NULL ";
        }
        Logger2.log(this, "#### handle wul activate task ");
        // The SDK's remote activation is not in this build.
        return "The Mastercard card SDK is not available";
    }

    @Override
    public void handleResult(String result) {
        ListenerHolder holder = ((TokenListener) this.listener).holder;
        McActivationCallbackAdapter adapter = (McActivationCallbackAdapter) holder.listener;
        RemoteLogger.getInstance().log("$AMW1$");
        if (result != null && !result.isEmpty()) {
            adapter.activationCallback.activationComplete(SelriVoWalletScheme.MASTERCARD, false, result);
        } else {
            adapter.activationCallback.activationComplete(SelriVoWalletScheme.MASTERCARD, true, null);
        }
    }
}
